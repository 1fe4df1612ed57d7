package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.ConsentInteractor
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.interactors2.SessionContract
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.email.EmailContract
import dk.torberel.app.keychain.interactors.user.CreateUserContract
import dk.torberel.app.keychain.interactors.user.EmailCheckContract
import dk.torberel.app.presentation.base.BaseViewController

/**
 * Sign-up, shared by its three steps: the name and e-mail form (the address is checked
 * against the existing users), the password form, then the terms; accepting them creates the
 * user, logs them in and ends the session set-up. What a step enters waits in the app state for
 * the next one.
 */
class SignupComponentPresenter(
    private val viewController: BaseViewController,
    private val appState: AppStateManager,
    private val createUserInteractor: CreateUserContract,
    private val loginInteractor: LoginContract,
    private val emailInteractor: EmailContract,
    private val emailCheckInteractor: EmailCheckContract,
    private val consentInteractor: ConsentInteractor,
    private val sessionInteractor: SessionContract
) : BasePresenterImpl<MobileAccessPresenterView>(), MobileAccessPasswordView, EmailContract.EmailView,
    CreateUserContract.CreateUserView, LoginContract.LoginView, ConsentInteractor.ConsentCallback
{
    init
    {
        emailInteractor.setView(this)
        createUserInteractor.setView(this)
        loginInteractor.setView(this)
        sessionInteractor.setView(object : SessionContract.SessionView
        {
            override suspend fun showError(error: ViewError) = this@SignupComponentPresenter.showError(error)

            override suspend fun onCompleted()
            {
                // The push registration follows the new user
                consentInteractor.execute()
                runWithView {
                    if (this is MobileAccessCheckboxView) setCheckboxChecked(true) else setLoading(false)
                }
            }
        })
        consentInteractor.setCallback(this)
    }

    /**
     * The name and e-mail form: the address is checked before the password step.
     */
    override fun showPasswordError(hintText: String, errorText: String)
    {
        appState.state?.currentUser = User(name = errorText, primaryEmail = hintText)
        appState.state?.loginState?.userName = hintText
        launchWithScope {
            emailInteractor.checkEmail(EmailContract.EmailInput(hintText))
            emailInteractor.execute()
        }
    }

    /**
     * The password form: the password is kept for the creation after the terms.
     */
    override fun showWeakPassword(hintText: String)
    {
        appState.state?.loginState?.userPassWord = hintText
    }

    /**
     * The terms are accepted: the user is created.
     */
    override fun showPasswordForm()
    {
        val user = appState.state?.currentUser
        val password = appState.state?.loginState?.userPassWord
        if (user == null || password.isNullOrEmpty())
        {
            showError(ViewError())
            return
        }
        runWithView { setLoading(true) }
        launchWithScope {
            createUserInteractor.setInput(CreateUserContract.CreateUserInput(user, password))
            createUserInteractor.execute()
        }
    }

    /**
     * The e-mail check ended without an error: the address is free.
     */
    override fun setLoading(loading: Boolean)
    {
        runWithView {
            if (!loading && this is MobileAccessErrorView) setSwitchChecked(false) else setLoading(loading)
        }
    }

    /**
     * The user is created: they are logged in with the address and password they chose.
     */
    override fun showUser(user: User)
    {
        appState.state?.currentUser = user
        val loginState = appState.state?.loginState?.copy(userName = user.primaryEmail ?: appState.state?.loginState?.userName)
        launchWithScope {
            loginInteractor.setInput(LoginContract.LoginInput(loginState, null))
            loginInteractor.execute()
        }
    }

    override fun onLoginStarted()
    {
    }

    override fun onLoginCompleted()
    {
        // A new user: every screen loads its state again
        viewController.resetAll()
        appState.state?.loginState?.userPassWord = null
        launchInteractor(sessionInteractor)
    }

    override fun onResult(consent: Boolean)
    {
    }

    override fun onError(error: ViewError)
    {
        // The push registration is tried again at the next log-in; the sign-up itself is done
    }

    override fun showFatalError(error: ViewError)
    {
        showError(error)
    }

    override fun showError(error: ViewError)
    {
        runWithView {
            setLoading(false)
            // The e-mail check's answer for a taken address: the form's own "in use, log in instead"
            if (error.title == Translation.signup.dialogEmailExistsTitle && this is MobileAccessErrorView) setSwitchChecked(true) else showError(error)
        }
    }
}
