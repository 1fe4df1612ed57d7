package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.keychain.interactors.KeyCheckContract
import dk.torberel.app.keychain.interactors.user.GetUsersContract
import dk.torberel.app.keychain.interactors.user.SelectUserContract

/**
 * The saved-user carousel: the users saved on this device with their settings, the one a
 * pending notification is for (else the last one logged in) first; picking one fills the log-in
 * form with them. Operation issues the service reports for the app's country are shown.
 */
class UserCarouselComponentPresenter(
    private val appState: AppStateManager,
    private val appConfig: AppConfig,
    private val userSettingsManager: UserSettingsManager,
    private val getUsersInteractor: GetUsersContract,
    private val selectUserInteractor: SelectUserContract,
    private val operationStatusInteractor: KeyCheckContract,
    private val notificationManager: NotificationManager2
) : BasePresenterImpl<SignupPresenterView>(), UserCarouselComponentContract, GetUsersContract.GetUsersView,
    SelectUserContract.SelectUserView, KeyCheckContract.KeyCheckCallback
{
    init
    {
        getUsersInteractor.setView(this)
        selectUserInteractor.setView(this)
        operationStatusInteractor.setCallback(this)
    }

    override fun onViewCreated(view: SignupPresenterView)
    {
        super.onViewCreated(view)
        loadUsers()
    }

    private fun loadUsers()
    {
        runWithView { setLoading(true) }
        launchInteractor(getUsersInteractor)
        launchInteractor(operationStatusInteractor)
    }

    /**
     * A saved user was picked: they become the selected user.
     */
    override fun showExistingUser(user: User)
    {
        launchWithScope {
            selectUserInteractor.submit(SelectUserContract.SelectUserInput(user))
            selectUserInteractor.execute()
        }
    }

    /**
     * The sign-up opens: no saved user is selected.
     */
    override fun showSignupForm()
    {
        appState.state?.loginState?.selectedUser = null
    }

    /**
     * A sign-up ended: the new user joins the carousel.
     */
    override fun showDone()
    {
        loadUsers()
    }

    override fun showSkip()
    {
        runWithView { showPasswordScreen() }
    }

    override fun showUsers(users: List<User>)
    {
        val lastUserId = appState.state?.loginState?.lastUser?.id
        val first = users.firstOrNull { it.id == notificationManager.userId } ?: users.firstOrNull { it.id == lastUserId }
        val ordered = listOfNotNull(first) + users.filter { it !== first }
        val rows = ordered.map { Pair(it, userSettingsManager.get(it.id)) }
        runWithView { showUserList(rows) }
    }

    override fun showUser(user: User)
    {
        appState.state?.loginState?.apply {
            selectedUser = user
            lastUser = user
        }
        runWithView { showUser(user) }
    }

    override fun showError(error: ViewError)
    {
        runWithView { showError(error) }
    }

    override fun onResult(hasKey: Boolean)
    {
        // true when the status of the app's country reports operation issues
        if (hasKey) showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, true, true))
    }
}
