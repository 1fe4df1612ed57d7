/*
 * Drives the mobile-access password form and the chain of steps that follows it. At start it reads
 * the user's identity number, checks it against the app config, and registers itself with the
 * password interactor and the encryption interactor. Each field setter stores its value and
 * re-enables the submit control using the shared form check. Submitting runs the password change.
 * On success the login info (identity number, password, current user id) is encrypted, and the
 * encryption callback turns on biometric log-in before showing success.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.encryption.EncryptLoginContract
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView
import dk.torberel.app.util.isValidCpr
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EnableMobileAccessPresenter(
    private val appConfig: AppConfig,
    private val createMobileAccessPasswordInteractor: PasswordChangeView,
    private val getCurrentUserIdInteractor: CurrentUserIdReader,
    private val getUserIdentityInteractor: GetUserIdentityInteractor,
    private val encryptUserLoginInfoInteractor: EncryptLoginContract,
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor) : BasePresenterImpl<EnableMobileAccessView>(), EnableMobileAccessPresenterContract,
    PasswordChangeView.PasswordChangeListener, EncryptLoginContract.EncryptLoginView {
    /**
     * Form state read by isFormValid and later by onSuccess. The password fields start empty, so
     * the form stays invalid until the view supplies them.
     */
    private var socialSecurity: String = ""
    private var password: String = ""
    private var repeatPassword: String = ""
    // At least 8 characters containing at least one digit and one letter
    private val passwordPattern by lazy { "(?=.*?[0-9])(?=.*?[A-Za-z])(^.{8,}$)".toRegex() }

    init {
        launchWithScope {
            val securityNumber = getUserIdentityInteractor.invoke()
            // A number that fails the check is never stored, so only a later verifyPassword call
            // can set socialSecurity.
            if (!isValidCpr(appConfig, securityNumber)) {
                runWithView { view ->
                    view.setCprInvalid(true)
                }
            } else {
                setSocialSecurityNumber(securityNumber)
                runWithView { view ->
                    view.setCprInvalid(false)
                }
            }
        }
        // These registrations route onSuccess, onError and onLoginInfoEncrypted back into this
        // presenter.
        createMobileAccessPasswordInteractor.setListener(this)
        encryptUserLoginInfoInteractor.attachView(this)
    }

    private fun setPassword2(password: String) {
        this.password = password
        runWithView { view ->
            view.setEnabled(isFormValid())
        }

    }

    private fun setRepeatPassword(password: String) {
        repeatPassword = password
        runWithView { view ->
            view.setEnabled(isFormValid())
        }
    }

    private fun setSocialSecurityNumber(number: String) {
        socialSecurity = number
        runWithView { view ->
            view.setEnabled(isFormValid())
        }
    }

    /**
     * All three checks must pass. For example, "abc12345" repeated as "abc12345" with a valid
     * number passes, but a repeat of "abc1234" fails.
     */
    private fun isFormValid(): Boolean {
        return password.matches(passwordPattern) && (password == repeatPassword) && isValidCpr(appConfig, socialSecurity)
    }


    /**
     * Does nothing while the form is invalid. Otherwise the loading indicator shown here is
     * cleared later in onSuccess or onError.
     */
    fun continueWithPassword() {
        if (isFormValid()) {
            runWithView { view ->
                view.setLoading(true)
            }
            createMobileAccessPasswordInteractor.changePassword(PasswordChangeView.PasswordChangeInput(password))
            launchInteractor(createMobileAccessPasswordInteractor)
        }
    }

    /**
     * Stores the value as the repeat password, which isFormValid compares against the main
     * password.
     */
    override fun setPassword(repeatPassword: String) {
        setRepeatPassword(repeatPassword)
    }

    /**
     * Only hides the loading indicator; it stores nothing.
     */
    override fun enableMobileAccess() {
        runWithView { view ->
            view.hideLoading()
        }
    }

    override fun showError(e: ViewError) {
        runWithView { view ->
            view.showError(e)
        }
    }

    /**
     * Called once encryption finishes; biometric log-in is enabled for the current user before
     * success is shown.
     */
    override fun onLoginInfoEncrypted() {
        launchWithScope {
            enableBiometricForUserInteractor.input = EnableBiometricForUserInteractor.Input(getCurrentUserIdInteractor.getCurrentUserId(), true)
            enableBiometricForUserInteractor.execute()
            runWithView { view -> view.showSuccess() }
        }

    }

    /** The password is set: the login info is stored for the fingerprint log-in. */
    override fun onSuccess() {
        // Loading is cleared before encryption starts. The password used is whatever the field
        // holds now, which is the submitted one unless the view has changed it since.
        runWithView { it.setLoading(false) }
        launchWithScope {
            encryptUserLoginInfoInteractor.encryptLoginInfo(EncryptLoginContract.EncryptLoginInput(LoginInfo(LoginInfoType.SOCIAL_SECURITY,
                socialSecurity, password, getCurrentUserIdInteractor.getCurrentUserId())))
            encryptUserLoginInfoInteractor.execute()
        }
    }

    /**
     * Both steps run in one view block, so the indicator is cleared before the error appears.
     */
    override fun onError(viewError: ViewError) {
        runWithView {
            it.setLoading(false)
            it.showError(viewError)
        }
    }

    override fun verifyPassword(cpr: String) {
        setSocialSecurityNumber(cpr)
    }

    /**
     * Stores the view's input as the main password and re-runs the form check.
     */
    override fun showMessage(password: String) {
        setPassword2(password)
    }

    /**
     * Submits the form exactly as continueWithPassword does.
     */
    override fun cancel() {
        continueWithPassword()
    }
}
