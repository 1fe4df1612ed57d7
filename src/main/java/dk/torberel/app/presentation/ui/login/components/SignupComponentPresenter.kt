package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.interactors.ConsentInteractor
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.interactors2.SessionContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.email.EmailContract
import dk.torberel.app.keychain.interactors.user.CreateUserContract
import dk.torberel.app.keychain.interactors.user.EmailCheckContract
import dk.torberel.app.presentation.base.BaseViewController
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The sign-up steps, one presenter for the three screens (name and e-mail, password, terms):
 * the e-mail is checked, then accepting the terms creates the user, who is then logged in. The
 * constructor takes what SignupComponentPresenterFactory hands it.
 */
class SignupComponentPresenter(
    @Suppress("UNUSED_PARAMETER") viewController: BaseViewController,
    private val appState: AppStateManager,
    private val createUserInteractor: CreateUserContract,
    private val loginInteractor: LoginContract,
    @Suppress("UNUSED_PARAMETER") emailInteractor: EmailContract,
    private val emailCheckInteractor: EmailCheckContract,
    @Suppress("UNUSED_PARAMETER") consentInteractor: ConsentInteractor,
    @Suppress("UNUSED_PARAMETER") sessionInteractor: SessionContract
) : BasePresenterImpl<MobileAccessPresenterView>(),
    MobileAccessPasswordView,
    EmailCheckContract.EmailCheckView,
    CreateUserContract.CreateUserView,
    LoginContract.LoginView
{
    private var name = ""
    private var email = ""
    private var password = ""

    init {
        emailCheckInteractor.setView(this)
        createUserInteractor.setView(this)
        loginInteractor.setView(this)
    }

    /** The name and e-mail step: the e-mail, as the log-in name, is checked on the server. */
    override fun showPasswordError(hintText: String, errorText: String) {
        email = hintText
        name = errorText
        appState.state?.loginState?.userName = email
        launchInteractor(emailCheckInteractor)
    }

    /** The password step. */
    override fun showWeakPassword(hintText: String) {
        password = hintText
    }

    /** The terms are accepted: the user is created. */
    override fun showPasswordForm() {
        createUserInteractor.setInput(CreateUserContract.CreateUserInput(User(name = name, primaryEmail = email), password))
        launchInteractor(createUserInteractor)
    }

    //region EmailCheckView
    // The check is done when loading stops: the e-mail is free and the sign-up goes on.
    override fun setLoading(loading: Boolean) {
        if (!loading) runWithView { (it as? MobileAccessErrorView)?.setSwitchChecked(false) }
    }
    //endregion

    //region CreateUserView: the new user logs in with the e-mail and password chosen
    override fun showUser(user: User) {
        val loginState = appState.state?.loginState?.copy(userName = email, userPassWord = password)
        appState.state?.loginState = loginState
        loginInteractor.setInput(LoginContract.LoginInput(loginState, null))
        launchInteractor(loginInteractor)
    }
    //endregion

    //region LoginContract.LoginView
    override fun onLoginStarted() {
        runWithView { it.setLoading(true) }
    }

    override fun onLoginCompleted() {
        runWithView { (it as? MobileAccessCheckboxView)?.setCheckboxChecked(true) ?: it.setLoading(false) }
    }

    override fun showFatalError(error: ViewError) = showError(error)
    //endregion

    override fun showError(error: ViewError) {
        runWithView {
            it.setLoading(false)
            it.showError(error)
        }
    }
}
