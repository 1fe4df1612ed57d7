/*
 * Shows the final sign-up step. Once the view exists it injects the presenter, binds itself to it
 * and sends continue-button clicks to signupDone. The presenter then calls back either
 * showCompleted or hideProgress, so it owns the decision of whether sign-up moves on.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R

class CompletedComponentFragment : BaseFragment(), CompletedComponentView
{
    lateinit var presenter: CompletedComponentContract

    private fun continueSignup()
    {
        presenter.signupDone()
    }

    override fun showCompleted()
    {
        startActivity(PendingActivity.getIntent(requireContext()))
        // baseActivity can be null, for example after the fragment is detached; finish is then
        // skipped, although the pending screen has already been started.
        baseActivity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_completed_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used, because the lateinit presenter would
        // throw if read first.
        appComponent.inject(this)

        presenter.onViewCreated(this)

        requireView().findViewById<Button>(ViewIds.continueBtn).setOnClickListener {
            continueSignup()
        }
    }

    // The cast throws if the host activity is missing or is not a StartActivity.
    override fun hideProgress()
    {
        (baseActivity as StartActivity).hideProgress()
    }
}
