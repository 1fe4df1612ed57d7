/*
 * Shows the address from the email argument and hands it to the presenter when the user taps
 * verify. The presenter reports back only through setLoading and the error display that the view
 * interface inherits. The EMAIL key here is also the key the edit page reads and returns.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The drawer that sends a verification mail to the user's e-mail address.
 */
class DrawerVerifyFragment : BaseFragment(), EmailVerificationComponentView
{
    @Inject
    lateinit var presenter: EmailVerificationComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer_verify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        // A missing argument becomes an empty string, so verifyMail gets a non-null value.
        val email = arguments?.getString(EMAIL) ?: ""
        view.findViewById<TextView>(ViewIds.titleTv).text = email
        view.findViewById<Button>(R.id.verifyBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener { presenter.verifyMail(email) }
        }
        view.findViewById<Button>(R.id.cancelBtn).apply {
            text = Translation.defaultSection.cancel
            // When required is true the cancel button is hidden and the page offers only verify. A
            // missing flag counts as false.
            isVisible = arguments?.getBoolean(REQUIRED) != true
            setOnClickListener { finishActivity() }
        }
        presenter.onViewCreated(this)
    }

    override fun setLoading(loading: Boolean)
    {
        // Does nothing once the view is gone, so a late presenter callback has nothing to update.
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = loading
    }

    companion object
    {
        const val EMAIL = "email"
        const val REQUIRED = "required"
    }
}
