/*
 * Drives a mobile-access password screen by collecting a password and a social security number,
 * enabling the confirm action only when both pass validation, and reporting loading and errors to
 * the attached view. Login verification runs through the password interactor, whose results return
 * through onSuccess and onError because init registers this presenter as its output. Cancelling
 * encrypts the entered login details, and the encrypt callback then enables biometric login and
 * closes the view. On start, a known identity fills in and locks the social security field, and
 * certain last-used login providers trigger a confirmation prompt.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.encryption.EncryptLoginContract
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword
import dk.torberel.app.util.isValidCpr
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EnterMobileAccessPasswordPresenter constructor(
    private val verifyMobileAccessPasswordInteractor: VerifyMobileAccessPassword,
    private val getUserIdentityInteractor: GetUserIdentityInteractor,
    private val getCurrentUserIdInteractor: CurrentUserIdReader,
    private val encryptUserLoginInfoInteractor: EncryptLoginContract,
    private val appConfig: AppConfig,
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor,
    private val appStateManager: AppStateManager
) : BasePresenterImpl<MobileAccessViewContract>(), MobileAccessPresenterContract, VerifyMobileAccessPassword.Output,
    EncryptLoginContract.EncryptLoginView {
    /**
     * Both values start empty, so the form is invalid and confirm stays disabled until each is set
     * through the update methods.
     */
    private var password: String = ""
    private var socialSecurity: String = ""

    // At least 8 characters, containing at least one digit and one letter
    private val passwordPattern: Regex by lazy {
        // The two lookaheads require a digit and a letter anywhere, and the anchored part requires
        // eight or more characters: "abc12345" passes, while "abcdefgh" fails for lacking a digit.
        Regex("(?=.*?[0-9])(?=.*?[A-Za-z])(^.{8,}\$)")
    }

    init {
        // Registering here, before anything is launched, is what routes the interactors' callbacks
        // back to this presenter.
        encryptUserLoginInfoInteractor.attachView(this)
        verifyMobileAccessPasswordInteractor.setOutput(this)
    }

    private fun updatePassword(value: String) {
        this.password = value
        runWithView {
            // Re-checks the whole form on every change, so the confirm state reflects both current
            // values.
            setConfirmEnabled(isFormValid())
        }
    }

    private fun updateSocialSecurity(value: String) {
        this.socialSecurity = value
        runWithView {
            setConfirmEnabled(isFormValid())
        }
    }

    private fun isFormValid(): Boolean {
        return password.matches(passwordPattern)
                && appConfig.isValidCpr(socialSecurity)
    }

    override fun onLoginClicked() {
        // Clicks while the form is invalid are ignored without feedback.
        if (isFormValid()) {
            runWithView { setLoading(true) }
            verifyMobileAccessPasswordInteractor.setInput(VerifyMobileAccessPassword.PasswordInput(password))
            launchInteractor(verifyMobileAccessPasswordInteractor)
        }
    }

    override fun onError(error: ViewError) {
        runWithView {
            setLoading(false)
            showError(error)
        }
    }

    override fun onCancelClicked() {
        launchWithScope {
            // Sends the current social security number and password with the current user id, and
            // success arrives later through onLoginInfoEncrypted.
            encryptUserLoginInfoInteractor.encryptLoginInfo(EncryptLoginContract.EncryptLoginInput(
                LoginInfo(
                    type = LoginInfoType.SOCIAL_SECURITY,
                    socialSecurity = socialSecurity,
                    password = password,
                    userId = getCurrentUserIdInteractor.getCurrentUserId()
                )))
            encryptUserLoginInfoInteractor.execute()
        }
    }

    override fun onStart2() {
        launchWithScope {
            val identity = getUserIdentityInteractor.invoke()
            // An empty identity leaves the field for the user to fill in. Otherwise the stored
            // identity is shown, locked and fed into validation.
            if (identity.isEmpty()) {
                runWithView { setSocialSecurityEditable(true) }
            }
            else {
                runWithView {
                    setSocialSecurityEditable(false)
                    updateSocialSecurity(identity)
                }
            }
        }

        // This runs right after the identity lookup is launched, so the prompt may appear before
        // that lookup finishes. A null state or null settings gives no prompt.
        val providerId =  appStateManager.getState()?.currentSettings?.lastLoginProviderId
        if (providerId == "bankid_se" ||
            providerId == "bankid" ||
            providerId == "nemid" ||
            providerId == "idporten") {

            runWithView { showConfirmation() }
        }
    }

    override fun showError(e: ViewError) {
        runWithView { showError(e) }
    }

    override fun onLoginInfoEncrypted() {
        launchWithScope {
            enableBiometricForUserInteractor.input = EnableBiometricForUserInteractor.Input(getCurrentUserIdInteractor.getCurrentUserId(), true)
            enableBiometricForUserInteractor.execute()
            // The view closes only after execute returns inside this scope.
            runWithView {
                close()
            }
        }
    }

    override fun onPasswordEntered(socialSecurity: String) {
        updateSocialSecurity(socialSecurity)
    }

    override fun showMessage(password: String) {
        updatePassword(password)
    }

    /**
     * Only clears the loading state. Nothing further happens here after a successful verification.
     */
    override fun onSuccess() {
        runWithView {
            setLoading(false)
            hideLoading()
        }

    }
}
