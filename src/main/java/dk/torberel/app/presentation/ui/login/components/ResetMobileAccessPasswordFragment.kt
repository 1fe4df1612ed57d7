/*
 * Inflates the two-field password form, sends both entries to the injected presenter when continue
 * is tapped, and shows the presenter's answers: a field error for each validation failure, a
 * spinner with the button disabled while loading, and an error dialog that also ends loading. The
 * presenter is injected in onCreate and gets this view at the end of onViewCreated, so every
 * answer arrives after the click listener is in place.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.mobileaccess.PasswordValidationError
import dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordContract
import dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordView
import no.torberel.activities.R

/**
 * Sets a new mobile-access password, typed twice. The new password goes to the callback given
 * with [setOnPasswordConfirmed], else to the hosting activity when it is a [PasswordResetListener].
 */
class ResetMobileAccessPasswordFragment : BaseFragment(), ResetMobileAccessPasswordView {

    /**
     * Used only when no callback was set through setOnPasswordConfirmed, and only if the hosting
     * activity implements it.
     */
    interface PasswordResetListener {
        fun onNewPasswordSet(newPassword: String)
    }

    /**
     * Set by appComponent.inject in onCreate, which the fragment lifecycle runs before
     * onViewCreated first reads it.
     */
    lateinit var presenter: ResetMobileAccessPasswordContract

    /**
     * Null until set; when set it takes precedence over the activity, and a second call to
     * setOnPasswordConfirmed replaces the first callback.
     */
    private var onPasswordConfirmed: ((String) -> Unit)? = null

    fun setOnPasswordConfirmed(listener: (String) -> Unit) {
        onPasswordConfirmed = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_reset_mobile_access_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.resetPasswordTb).apply {
            title = Translation.logoncredentials.forgotPasswordButton
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
        view.findViewById<Button>(R.id.resetPasswordContinueBtn).text = Translation.defaultSection.ok
        view.findViewById<Button>(R.id.resetPasswordContinueBtn).setOnClickListener {
            // Both field errors are cleared before each attempt, so only the presenter's answer to
            // this attempt is shown.
            view.findViewById<TextInputLayout>(R.id.resetPasswordTil).error = null
            view.findViewById<TextInputLayout>(R.id.resetPasswordRepeatTil).error = null
            // The raw texts go on, empty ones included; length and match are judged by the
            // presenter, which answers through showPasswordValidation.
            presenter.onPasswordsEntered(
                view.findViewById<TextInputEditText>(R.id.resetPasswordEt).text.toString(),
                view.findViewById<TextInputEditText>(R.id.resetPasswordRepeatEt).text.toString()
            )
        }
        presenter.onViewCreated(this)
    }

    /** The presenter hands over the new password once the backend has taken it. */
    override fun showInfo(s: String) {
        // invoke returns Unit, so the activity is reached only when no callback is set; if neither
        // exists the password is dropped.
        onPasswordConfirmed?.invoke(s) ?: (activity as? PasswordResetListener)?.onNewPasswordSet(s)
    }

    override fun showPasswordValidation(passwordValidationError: PasswordValidationError) {
        // With no view (after onDestroyView) a late answer does nothing.
        val root = view ?: return
        when (passwordValidationError) {
            // Mismatch marks the repeat field and Weak marks the first field; the next tap on
            // continue clears both.
            PasswordValidationError.Mismatch -> root.findViewById<TextInputLayout>(R.id.resetPasswordRepeatTil).error = Translation.signup.invalidPasswordMatch
            PasswordValidationError.Weak -> root.findViewById<TextInputLayout>(R.id.resetPasswordTil).error = Translation.mobileaccess.passwordLenghtError
            else -> Unit
        }
    }

    override fun setLoading(b: Boolean) {
        // True shows the progress bar and disables continue, so no second submit starts while one
        // runs; false undoes both.
        view?.findViewById<ProgressBar>(R.id.resetPasswordPb)?.isVisible = b
        view?.findViewById<Button>(R.id.resetPasswordContinueBtn)?.isEnabled = !b
    }

    override fun showError9(viewError: ViewError) {
        // Loading ends first, so continue is enabled again behind the error.
        setLoading(false)
        showError(viewError)
    }
}
