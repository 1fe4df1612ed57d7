/*
 * Shows a yes/no merge-account screen and passes the user's choice to an injected presenter. The
 * presenter calls back through MergeAccountView, whose close finishes the hosting activity.
 * Injection happens in onViewCreated, so the presenter can only be used once the view exists.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R
import javax.inject.Inject

class MergeAccountFragment : BaseFragment(), MergeAccountView {
    @Inject
    lateinit var presenter : MergeAccountPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_merge_account_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView below, because presenter is a lateinit field and
        // reading it earlier throws.
        appComponent.inject(this)

        presenter.attachView(this)

        // Each button sends a fixed flag to the presenter: yes sends true and no sends false.
        view.findViewById<Button>(ViewIds.yesBtn).setOnClickListener {
            presenter.setMergeStatus(true)
        }

        view.findViewById<Button>(ViewIds.noBtn).setOnClickListener {
            presenter.setMergeStatus(false)
        }

    }

    override fun close() {
        baseActivity?.finish()
    }
}
