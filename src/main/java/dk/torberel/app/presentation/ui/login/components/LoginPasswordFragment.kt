/*
 * Wires the form in onViewCreated: two fields, a login button and the "forgot password" and
 * fingerprint entries. It registers itself with the presenter last. A login tap turns on the
 * progress and passes the trimmed identity and the raw password to presenter.login. A fingerprint
 * match calls presenter.loginWithFingerprint instead. The presenter answers through setLoading and
 * showError. In LoginComponentPresenter this reaches the form only after onViewCreated(this) has
 * stored it.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import app.crypto.fingerprint.FingerprintHelper
import app.crypto.fingerprint.events.FingerprintEvent
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * The log-in form: ID number or e-mail and password. The button is on while both are filled in;
 * "forgot password" goes to the enclosing [LoginFragment]. Where a user of this device has turned
 * on the fingerprint log-in, a matching finger logs in with the login info stored for it.
 */
class LoginPasswordFragment : BaseFragment(), LoginPasswordView {

    lateinit var presenter: LoginPasswordContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val identityEt = view.findViewById<TextInputEditText>(R.id.loginIdentityEt)
        val passwordEt = view.findViewById<TextInputEditText>(R.id.loginPasswordEt)
        val loginBtn = view.findViewById<Button>(R.id.loginBtn)
        // The identity needs a non-blank character, but the password only needs to be non-empty.
        // For example, identity "a" with password " " enables the button, while identity "  "
        // disables it.
        val update = { loginBtn.isEnabled = !identityEt.text.isNullOrBlank() && !passwordEt.text.isNullOrEmpty() }
        identityEt.doAfterTextChanged { update() }
        passwordEt.doAfterTextChanged { update() }
        // The prefill is set after the watchers are attached. The explicit update() then sets the
        // button's starting state from whatever was prefilled, even null.
        identityEt.setText(arguments?.getString(ARG_IDENTITY))
        update()

        view.findViewById<TextView>(R.id.loginTitleTv).text = Translation.logoncredentials.loginWithEmail
        loginBtn.text = Translation.logoncredentials.title
        loginBtn.setOnClickListener {
            setLoading(true)
            // Only the identity is trimmed. Spaces at either end of the password are sent as
            // typed.
            presenter.login(identityEt.text.toString().trim(), passwordEt.text.toString())
        }
        view.findViewById<TextView>(R.id.loginForgotTv).apply {
            text = Translation.logoncredentials.forgotPasswordButton
            // This works only when the form is nested in a LoginFragment, as
            // LoginFragment.showForm does. Anywhere else the tap does nothing.
            setOnClickListener { (parentFragment as? LoginFragment)?.onForgotPassword(identityEt.text.toString().trim()) }
        }
        view.findViewById<Button>(R.id.loginFingerprintBtn).apply {
            // Checked once, when the view is created. The button does not appear later if
            // fingerprint log-in is turned on afterwards.
            isVisible = presenter.hasFingerprintLogin()
            text = Translation.logoncredentials.logonWithProvider.replace("[provider]", Translation.androidfingerprint.fingerprint)
            setOnClickListener { showFingerprintDialog() }
        }
        presenter.onViewCreated(this)
    }

    /** The fingerprint sensor's prompt; a match logs in with the stored login info. */
    private fun showFingerprintDialog() {
        FingerprintHelper.getInstance().createBuilder(context).apply {
            withCallback { event ->
                when (event) {
                    // The progress is shown before the presenter decrypts the stored login info
                    // and logs in with it. A decryption error reaches this form through the
                    // presenter's showError.
                    FingerprintEvent.SUCCESS -> {
                        setLoading(true)
                        presenter.loginWithFingerprint()
                    }
                    // A cancel leaves the form as it was. Every other event shows the generic
                    // fingerprint error.
                    FingerprintEvent.CANCEL -> Unit
                    else -> showError(ViewError(Translation.error.genericTitle, Translation.androidfingerprint.errorGeneric, true, false))
                }
            }
            withTag(Translation.androidfingerprint.dialogTitle)
            withValue(Translation.androidfingerprint.dialogDescription)
            withLabel(Translation.androidfingerprint.errorMessage)
        }.build().show()
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.loginPasswordPb)?.isVisible = loading
        // The button is hidden while loading, so it cannot be tapped twice, and setLoading(false)
        // shows it again. Calls made after the view is gone do nothing.
        view?.findViewById<Button>(R.id.loginBtn)?.isVisible = !loading
    }

    companion object {
        /**
         * LoginFragment sets this key to a saved user's identity, or to null for an empty form.
         */
        const val ARG_IDENTITY = "identity"
    }
}
