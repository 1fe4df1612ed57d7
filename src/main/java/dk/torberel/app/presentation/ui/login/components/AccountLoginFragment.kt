/*
 * Drives a password log-in and a password reset through one presenter. This fragment is also the
 * presenter's PinPresenterView. A successful reset calls onDismiss, which pushes the confirmation
 * screen with the typed email. A successful log-in calls showNext. Each call to the presenter
 * first shows the spinner, and every reply from the presenter hides it.
 */
package dk.torberel.app.presentation.ui.login.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R

/**
 * Log-in to the account last used on this device with its password; a forgotten password is
 * reset by mail, which [LoginConfirmationFragment] then confirms.
 */
class AccountLoginFragment : BaseFragment(), PinPresenterView {

    lateinit var presenter: ForgotPasswordPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_account_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordEt = view.findViewById<TextInputEditText>(R.id.accountPasswordEt)
        val emailEt = view.findViewById<TextInputEditText>(R.id.accountEmailEt)
        val loginBtn = view.findViewById<Button>(R.id.accountLoginBtn)
        val resetBtn = view.findViewById<Button>(R.id.accountResetBtn)

        loginBtn.text = Translation.logoncredentials.title
        loginBtn.isEnabled = false
        // Keeps the log-in button off while the password field is empty, including after the user
        // clears it.
        passwordEt.doAfterTextChanged { loginBtn.isEnabled = !it.isNullOrEmpty() }
        loginBtn.setOnClickListener {
            setLoading(true)
            presenter.loginWithNewPassword(passwordEt.text.toString())
        }

        resetBtn.text = Translation.defaultSection.ok
        view.findViewById<TextView>(R.id.accountForgotTv).apply {
            text = Translation.logoncredentials.forgotPasswordButton
            // The reset section stays hidden until the user taps this text.
            setOnClickListener { view.findViewById<View>(R.id.accountResetLl).isVisible = true }
        }
        resetBtn.setOnClickListener {
            val email = emailEt.text.toString().trim()
            // An email that is empty after trimming is ignored, and no spinner or request follows.
            if (email.isNotEmpty()) {
                setLoading(true)
                presenter.resetPassword(email)
            }
        }
        presenter.onViewCreated(this)
    }

    private fun setLoading(loading: Boolean) {
        view?.findViewById<View>(R.id.accountPb)?.isVisible = loading
    }

    /** The reset mail is sent. */
    override fun onDismiss() {
        setLoading(false)
        // The email is read from the field again, not kept from the request, so it is whatever the
        // field holds now.
        val email = view?.findViewById<TextInputEditText>(R.id.accountEmailEt)?.text?.toString()?.trim()
        val confirmation = LoginConfirmationFragment().apply { arguments = bundleOf(LoginConfirmationFragment.ARG_EMAIL to email) }
        // Replaces the container that holds this fragment and adds the change to the back stack,
        // so Back returns to this form.
        baseActivity?.supportFragmentManager?.beginTransaction()?.replace(id, confirmation)?.addToBackStack(null)?.commit()
    }

    /** Logged in: from the launcher on to the main screen, as the log-in form goes. */
    override fun showNext() {
        // The fallback runs when the host is not a StartActivity or when continueLoginFlow returns
        // null. It then calls the base fragment's finishActivity with RESULT_OK.
        setLoading(false)
        (activity as? StartActivity)?.continueLoginFlow() ?: finishActivity(Activity.RESULT_OK)
    }

    override fun showError(error: ViewError) {
        setLoading(false)
        super.showError(error)
    }

    /**
     * Routed through showError, so the spinner is hidden here as well.
     */
    override fun showError5(viewError: ViewError) {
        showError(viewError)
    }
}
