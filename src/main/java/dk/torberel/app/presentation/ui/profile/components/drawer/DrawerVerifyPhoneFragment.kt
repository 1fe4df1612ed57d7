/*
 * Works with the presenter through view callbacks. setLoading toggles the progress bar,
 * showCodeSent enables the confirm button, and showVerified finishes the activity. The same phone
 * string, taken from the argument or empty if missing, goes into both the send request and the
 * confirm request.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The drawer that verifies the user's phone number (argument "phone"): a code is sent to it on
 * opening, and the code typed is checked; a right code closes the drawer with RESULT_OK.
 */
class DrawerVerifyPhoneFragment : BaseFragment(), PhoneVerificationComponentView
{
    @Inject
    lateinit var presenter: PhoneVerificationComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer_verify_phone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        val phone = arguments?.getString(PHONE) ?: ""
        view.findViewById<TextView>(ViewIds.titleTv).text = phone
        view.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            // The code is read and trimmed at the moment of the tap, while the phone is the value
            // captured when the page was built.
            presenter.confirmPhone(phone, view.findViewById<EditText>(R.id.codeEt).text.toString().trim())
        }
        presenter.onViewCreated(this)
        // Called after onViewCreated so the presenter already has its view. It is skipped on
        // recreation, so rotating the screen does not request a second code.
        if (savedInstanceState == null) presenter.verifyPhone(phone)
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = loading
    }

    override fun showCodeSent(phone: String)
    {
        view?.findViewById<View>(R.id.confirmBtn)?.isEnabled = true
    }

    override fun showVerified()
    {
        finishActivity(Activity.RESULT_OK)
    }

    companion object
    {
        const val PHONE = "phone"
    }
}
