/*
 * Runs a screen where the user enters a mobile-access password. When the view is created, it
 * registers itself as the listener of three interactors and loads the access status. That status,
 * kept in accessStatus, decides whether a submitted password logs in through an already activated
 * access or creates a new access password. Each request switches the view's loading indicator on,
 * and each interactor callback switches it off and shows the result. The last submitted password
 * is kept so the login success callback can return it in LoginInfo.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.models.mobileaccess.AccessStatus
import dk.torberel.app.domain.models.mobileaccess.AccessType
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessView
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MobileAccessPresenter(
    private val createMobileAccessPasswordInteractor: PasswordChangeView,
    private val getMobileAccessInteractor: MobileAccessView,
    private val loginInteractor: TokenLoginContract,
    private val userSettingsManager: UserSettingsManager,
    private val appStateManager: AppStateManager
): BasePresenterImpl<EnterMobileAccessPasswordView>(), EnterMobileAccessPasswordContract, MobileAccessView.MobileAccessListener, PasswordChangeView.PasswordChangeListener, TokenLoginContract.TokenLoginView
{
    // Stays null until onMobileAccessStatusLoaded runs, so hasActivatedAccess is false and any
    // submission takes the password-creation path.
    private var accessStatus: AccessStatus? = null
    private var password: String? = null

    private fun hasActivatedAccess(): Boolean {
        return accessStatus?.type == AccessType.Activated
    }

    // Stores the password before starting either request because onLoginPasswordSuccess reads it
    // later.
    private fun proceedWithRequest(password:String)
    {
        this.password = password
        runWithView{ it.setLoading(true) }
        if (hasActivatedAccess()) {

            // The login state is copied with the last user's identity as the user name; if the app
            // or login state is null, null is passed on as the input.
            val loginState = appStateManager.state?.loginState?.
                    copy(userName = appStateManager.state?.loginState?.lastUser?.identity, userPassWord = password)

            loginInteractor.setInput(TokenLoginContract.TokenLoginInput(loginState, null))
            launchWithScope { loginInteractor.execute() }
        } else {
            launchWithScope {
                createMobileAccessPasswordInteractor.changePassword(PasswordChangeView.PasswordChangeInput(password))
                createMobileAccessPasswordInteractor.execute()
            }
        }
    }


    // Length is checked before equality, so "abc" with "abc" gives Weak, while "abcdefgh" with
    // "abcdefgi" gives Mismatch. Activated access skips both checks.
    private fun validatePassword(password:String, repeatPassword:String): PasswordValidationError?
    {
        if(hasActivatedAccess())
            return null

        if(password.length < 8)
        {
            // Do not continue password is not strong enough
            return PasswordValidationError.Weak
        }
        else
        {
            if(password != repeatPassword)
            {
                return PasswordValidationError.Mismatch
            }
        }
        return null
    }
    // Leaves accessStatus and the button states unchanged.
    override fun onMobileAccessLoadingError(viewError: ViewError) {
        runWithView {
            it.setLoading(false)
            it.showError(viewError)
        }
    }

    //region EnterMobileAccessPasswordContract: OBJECT -> PRESENTER
    override fun onPasswordsEntered(password:String, repeatPassword:String) {
        // A null result means the input passed and the request starts; otherwise only the
        // validation message is shown.
        var validationError = validatePassword(password, repeatPassword)
        if(validationError == null) proceedWithRequest(password)
        else runWithView { it.showPasswordValidation(validationError) }
    }
    //endregion

    //region TokenLoginView: INTERACTOR -> PRESENTER

    override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) {
        // A missing identity becomes "" and a missing user id becomes -1.
        val loginInfo = LoginInfo(
            type = LoginInfoType.SOCIAL_SECURITY,
            socialSecurity = appStateManager.state?.loginState?.lastUser?.identity ?: "",
            password = password ?: "",
            userId = appStateManager.state?.loginState?.lastUser?.id ?: -1
        )
        runWithView{
            it.setLoading(false)
            // The flag is true when a fingerprint user id is stored.
            it.showLoginInfo(loginInfo, userSettingsManager.findFingerprintUserId() != null)
        }
    }
    //endregion

    //region PasswordChangeListener: INTERACTOR -> PRESENTER
    override fun onSuccess() {
        runWithView{
            it.setLoading(false)
            it.continueInStartActivity()
        }
    }

    override fun onError(viewError: ViewError) {
        runWithView{
            it.setLoading(false)
            it.showError(viewError)
            // Re-enables the buttons from the current access status and fingerprint setting after
            // a failed request.
            it.setButtonsEnabled(hasActivatedAccess(), userSettingsManager.findFingerprintUserId() != null)
        }
    }
    //endregion

    override fun onViewCreated(view: EnterMobileAccessPasswordView) {
        super.onViewCreated(view)
        runWithView{ it.setLoading(true) }
        // The listeners are registered before execute is launched so that the status callback
        // reaches this presenter.
        createMobileAccessPasswordInteractor.setListener(this)
        loginInteractor.setView(this)
        getMobileAccessInteractor.setListener(this)
        launchWithScope { getMobileAccessInteractor.execute() }
    }

    override fun onMobileAccessStatusLoaded(mobileAccess: MobileAccess) {
        accessStatus = mobileAccess.status
        runWithView{
            // The first flag matches what hasActivatedAccess will now return for the newly stored
            // status.
            it.setButtonsEnabled(mobileAccess.status.type == AccessType.Activated, userSettingsManager.findFingerprintUserId() != null)
            it.setLoading(false)
        }
    }

    override suspend fun onLoginPasswordError(viewError: ViewError)
    {
        timber.log.Timber.d("onLoginError")
        runWithView{
            it.setLoading(false)
            it.showError(viewError)
            // Shows the same error handling as onError, so a failed login and a failed password
            // change leave the screen in the same state.
            it.setButtonsEnabled(hasActivatedAccess(), userSettingsManager.findFingerprintUserId() != null)
        }
    }
}
