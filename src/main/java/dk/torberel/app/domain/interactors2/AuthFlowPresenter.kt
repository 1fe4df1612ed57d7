package dk.torberel.app.domain.interactors2

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.AuthClient
import dk.torberel.app.domain.state.AuthException
import dk.torberel.app.domain.state.CacheManager
import dk.torberel.app.domain.state.LoginRepository
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Logs in with the user name and password of the input's login state (else the app state's): the
 * token is stored in the app state, the user's profile is saved as the current and last user with
 * their settings. Logging in as another user than the last one empties the caches of that user's
 * mail. The activation code of the login state goes with the credentials; a missing one is asked for
 * (onActivationCodeRequired). Refused credentials are shown through showError, a missing profile through showFatalError.
 */
class AuthFlowPresenter(
        executor: AppScope,
        private val api: TorberelApi,
        private val appStateManager: AppStateManager,
        private val userManager: LoginRepository,
        private val userSettingsManager: UserSettingsManager,
        private val authClient: AuthClient,
        private val cacheManager: CacheManager,
        private val folderRepository: FolderRepository,
        private val messageRepository: MessageRepository
) : BaseInteractor(executor), LoginContract {

    private var input: LoginContract.LoginInput? = null
    private var output: LoginContract.LoginView? by DelegateStore()

    override fun setInput(input: LoginContract.LoginInput?) {
        this.input = input
    }

    override fun setView(view: LoginContract.LoginView?) {
        this.output = view
    }

    override suspend fun execute() {
        try {
            val loginState = input?.loginState ?: appStateManager.state?.loginState ?: throw InteractorException("no args")
            output?.onLoginStarted()

            val knownUser = loginState.selectedUser ?: loginState.lastUser
            val stayLoggedIn = userSettingsManager.get(knownUser?.id ?: -1).stayLoggedIn
            val token = authClient.login(loginState.userName ?: "", loginState.userPassWord ?: "", stayLoggedIn,
                    loginState.activationCode, false, knownUser?.id?.toString())
            appStateManager.state?.loginState?.token = token

            val profile = api.getUserProfile().body()
            if (profile == null) {
                output?.showFatalError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, shouldCloseView = true))
                return
            }
            val user = userManager.saveUser(profile)
            val lastUser = appStateManager.state?.loginState?.lastUser
            if (lastUser != null && lastUser.id != user.id) {
                cacheManager.clear()
                folderRepository.clearFolders()
                messageRepository.clearCache()
            }
            val userSettings = userSettingsManager.get(user.id)
            userSettingsManager.putSettings(user.id, userSettings)
            appStateManager.state?.let {
                it.loginState?.lastUser = user
                it.currentUser = user
                it.currentSettings = userSettings
                it.selectedFolders = api.getSelectedFolders(null).body()
            }
            appStateManager.save()
            output?.onLoginCompleted()
        } catch (e: AuthException) {
            // The token server asks for the activation code the user was sent before it lets them in
            if (e.errorDescription == "Activation code is required") output?.onActivationCodeRequired()
            else output?.showError(ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidCredentialsMessage))
        } catch (t: Throwable) {
            output?.showError(t.toViewError())
        }
    }
}
