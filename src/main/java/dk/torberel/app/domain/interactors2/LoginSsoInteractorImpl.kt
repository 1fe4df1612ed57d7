/*
 * Handles a URI returned to the app, such as an SSO callback. When the URI is a logon URL carrying
 * a ticket type and ticket, it exchanges them for a token and loads the user profile. It then
 * stores the user and their settings, updates the shared app state and tells the view whether the
 * private terms were accepted. Any other URI is reported to the view as success with no login.
 * AuthExceptions are mapped to view errors by HTTP code and description, and other throwables
 * become generic errors. The input is cleared in finally, so each setInput serves a single
 * execute.
 */
package dk.torberel.app.domain.interactors2

import android.net.Uri
import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.repositories.FolderListQuery
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.AuthClient
import dk.torberel.app.domain.state.AuthException
import dk.torberel.app.domain.state.CacheManager
import dk.torberel.app.domain.state.LoginRepository
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.network.interceptor.session.SessionHelper
import dk.torberel.app.util.toViewError

class LoginSsoInteractorImpl(
        executor: AppScope,
        private val authClient: AuthClient,
        private val appStateManager: AppStateManager,
        private val userManager: LoginRepository,
        private val userSettingsManager: UserSettingsManager,
        private val cacheManager : CacheManager,
        private val foldersRepositoryMail: FolderListQuery,
        private val api: TorberelApi
) : BaseInteractor(executor), UriContract {
    private var input: UriContract.UriInput? = null
    var output: UriContract.UriView? by DelegateStore()
        private set

    override fun getInput(): UriContract.UriInput? = this.input

    override suspend fun execute() {


        try
        {
            // A missing input or URI returns without any view callback, though finally still
            // clears the input.
            val uri: Uri = getInput()?.uri ?: return

            try
            {
                val urlString: String = uri.toString()

                // Try to get tickettype and ticket and do a token login

                if (urlString.contains("logon?tickettype")) {

                    // The check is a substring match on the whole URI, so tickettype must be the
                    // first query parameter; "logon?ticket=b&tickettype=a" falls through to
                    // onSuccess.
                    val tickettype = uri.getQueryParameter("tickettype")
                    val ticket = uri.getQueryParameter("ticket")
                    if (tickettype != null && ticket != null) {
                        loginWithToken(ticket, tickettype)
                    } else {
                        // If either parameter is missing, no login happens but the view still gets
                        // success.
                        output?.onSuccess()
                    }
                    return
                }
                else
                {
                    output?.onSuccess()
                    return
                }
            }
            catch (e: AuthException)
            {
                timber.log.Timber.i("AuthException = ${e.httpCode} ${e.errorDescription}")
                // For a 400 the view stays open (shouldCloseView false), while any other code
                // closes it.
                if(e.httpCode == 400)
                {
                    // A missing description fails the cast and ends up in the generic error handler below
                    if((e.errorDescription as java.lang.String).contentEquals("User verification error"))
                    {
                        output?.showFatalError(ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidCredentialsMessage, shouldCloseView = false))
                    }
                    else if((e.errorDescription as java.lang.String).contentEquals("Activation code is required"))
                    {
                        // The only case that shows no error and just stops the loading indicator.
                        output?.hideLoading()
                    }
                    else
                    {
                        output?.showFatalError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, shouldCloseView = false))
                    }
                }
                else
                {
                    output?.showFatalError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, shouldCloseView = true))
                }

            }
        }
        catch(t : Throwable)
        {
            // Reached by non-auth failures from loginWithToken and by failures outside the inner
            // try.
            output?.showError(t.toViewError())
        }
        finally
        {
            setInput(null)
        }

    }

    private suspend fun loginWithToken(ticket: String, ticketType: String) {

        // A null token shows a closing generic error and returns before any state is changed.
        val token = authClient.transformKspToken(ticket, ticketType, true)
        if(token == null)
        {
            output?.showError(ViewError(
                    Translation.error.genericTitle,
                    Translation.error.genericMessage,
                    shouldCloseView = true
            ))
            return
        }
        // The token is stored only when both state and loginState exist.
        appStateManager.state?.loginState?.token = token

        // Get user profile
        val userProfile = api.getUserProfile()
        // Has user accepted the private terms?
        val acceptedPrivateTerms = userProfile.isSuccessful
        // acceptedPrivateTerms is true only for a successful profile response, so a failed request
        // reads as terms not accepted and normally gives no body.
        val dalUser  = userProfile.body()

        if (dalUser != null) {
            timber.log.Timber.i("Saving currentUser $dalUser on login")

            val dbUser: User = userManager.saveUser(dalUser)
            val userSettings: UserSettings = userSettingsManager.get(dbUser.id)
            // The provider id is copied into the settings only when the login state has one.
            appStateManager.state?.loginState?.userLoginProviderId?.let { userSettings.lastLoginProviderId = it }
            val lastUser = appStateManager.state?.loginState?.lastUser
            if (lastUser != null && lastUser.id != dbUser.id) {
                timber.log.Timber.i("Different currentUser id detected on login, clearing caches")
                cacheManager.clear()
            }
            // Clear cache
            cacheManager.clear()
            // Settings are saved after the provider id is copied so that the stored copy includes
            // it.
            userSettingsManager.putSettings(userSettings.id, userSettings)

            appStateManager.state?.openingState?.acceptPrivateTerms = acceptedPrivateTerms
            appStateManager.state?.loginState?.lastUser = dbUser
            appStateManager.state?.currentUser = dbUser
            appStateManager.state?.currentSettings = userSettings
        }

        // Repeated outside the user block so the terms flag is set even when the profile body is
        // null.
        appStateManager.state?.openingState?.acceptPrivateTerms = acceptedPrivateTerms
        appStateManager.state?.openingState?.sendReceipt = false
        appStateManager.state?.openingState?.shouldProceedWithOpening = false
        appStateManager.state?.openingState?.serverError = null


        // Persists every state change above before the view is notified.
        appStateManager.save()

        SessionHelper.setSessionActive(false)
        // Calls onLoggedIn when terms are accepted, otherwise onDismissed.
        if(acceptedPrivateTerms)
        {
            output?.onLoggedIn()
        }
        else
        {
            output?.onDismissed()
        }

        // Runs after the view callback, so if the folder query throws, the outer catch also calls
        // showError after onLoggedIn or onDismissed.
        appStateManager.state?.selectedFolders = foldersRepositoryMail.getFolderList(false, appStateManager.state?.impersoniateUser?.userId)
    }

    override fun setInput(input: UriContract.UriInput?) {
        this.input = input
    }

    override fun setView(view: UriContract.UriView?) {
        this.output = view
    }
}
