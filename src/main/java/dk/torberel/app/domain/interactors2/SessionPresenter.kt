package dk.torberel.app.domain.interactors2

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.LoginRepository
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Sets up the session of the user just logged in: their profile is read from the server, saved
 * among the device's users and made the current and last user, with their settings and the
 * provider they logged in with.
 */
class SessionPresenter(
    executor: AppScope,
    private val api: TorberelApi,
    private val appStateManager: AppStateManager,
    private val userManager: LoginRepository,
    private val userSettingsManager: UserSettingsManager
) : BaseInteractor(executor), SessionContract
{
    private var output: SessionContract.SessionView? by DelegateStore()

    override fun setView(view: SessionContract.SessionView?)
    {
        output = view
    }

    override suspend fun execute()
    {
        try
        {
            val response = api.getUserProfile()
            val profile = response.body()
            if (!response.isSuccessful || profile == null) throw RuntimeException("no profile (${response.code()})")
            val user = userManager.saveUser(profile)
            val settings = userSettingsManager.get(user.id)
            // The provider the user logged in with is kept with their settings
            appStateManager.state?.loginState?.userLoginProviderId?.let { settings.lastLoginProviderId = it }
            userSettingsManager.putSettings(user.id, settings)
            appStateManager.state?.apply {
                openingState?.acceptPrivateTerms = true
                loginState?.lastUser = user
                currentUser = user
                currentSettings = settings
            }
            appStateManager.save()
            output?.onCompleted()
        }
        catch (t: Throwable)
        {
            output?.showError(t.toViewError())
        }
    }
}
