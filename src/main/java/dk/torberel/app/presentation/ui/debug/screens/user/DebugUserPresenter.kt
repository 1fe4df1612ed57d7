/*
 * Serves the debug user screen. refresh offers a single default Account and the debug flag from
 * AppConfig, and saveUser runs the create-user interactor. The stay-logged-in choice is held in a
 * field between saveUser and the interactor's showUser callback, which writes it into that user's
 * settings and shows the result.
 */
package dk.torberel.app.presentation.ui.debug.screens.user

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.Account
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.keychain.interactors.user.CreateUserContract
import dk.torberel.app.keychain.interactors.user.CreateUserPresenter
import dk.torberel.app.profile.interactors.MyInfoService

/**
 * Debug users: the account of the app's configuration, and a user saved with the name, e-mail and
 * password typed, whose stay-logged-in setting is then stored with it.
 */
class DebugUserPresenter(
    private val settingsManager: UserSettingsManager,
    private val createUserInteractor: CreateUserPresenter,
    @Suppress("UNUSED_PARAMETER") saveUserInteractor: MyInfoService,
    private val appConfig: AppConfig
) : BasePresenterImpl<DebugUserView>(), DebugUserPresenterContract, CreateUserContract.CreateUserView
{
    // Set by saveUser and read when the interactor reports the stored user, so a second save
    // before that callback overwrites it.
    private var stayLoggedIn = false

    init
    {
        createUserInteractor.setView(this)
    }

    override fun refresh()
    {
        runWithView {
            showAccounts(listOf(Account()))
            showDebugMode(appConfig.shouldShowErrors())
        }
    }

    override fun saveUser(account: Account, name: String, email: String, password: String, boolean1: Boolean, boolean2: Boolean)
    {
        stayLoggedIn = boolean1
        // The e-mail is used as both the identity and the primary e-mail.
        createUserInteractor.setInput(CreateUserContract.CreateUserInput(User(name = name, identity = email, primaryEmail = email), password))
        launchInteractor(createUserInteractor)
    }

    /** The user is stored: its settings follow. */
    override fun showUser(user: User)
    {
        showUserUpdate(user, null, stayLoggedIn)
    }

    override fun showUserUpdate(user: User, loadMyInfo: String?, saveSettings: Boolean)
    {
        // Starts from the user's stored settings and changes only stayLoggedIn. save then persists
        // what putSettings set.
        val settings = settingsManager.get(user.id).copy(stayLoggedIn = saveSettings)
        settingsManager.putSettings(user.id, settings)
        settingsManager.save()
        runWithView { showUser(user, settings) }
    }

    override fun showError(error: ViewError)
    {
        runWithView { this.showError(error) }
    }
}
