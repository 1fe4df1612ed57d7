package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.keychain.interactors.KeyCheckContract
import dk.torberel.app.keychain.interactors.user.GetUsersContract
import dk.torberel.app.keychain.interactors.user.SelectUserContract

/**
 * The saved-user carousel (J9): the users saved on this device, the one a pending notification
 * is for (else the last one logged in) first, and the service's operation status.
 */
class UserCarouselComponentPresenter(
    private val appState: AppStateManager,
    private val appConfig: AppConfig,
    private val userSettingsManager: UserSettingsManager,
    private val getUsersInteractor: GetUsersContract,
    private val selectUserInteractor: SelectUserContract,
    private val operationStatusInteractor: KeyCheckContract,
    private val notificationManager: NotificationManager2
) : BasePresenterImpl<UserCarouselComponentView>(), UserCarouselComponentContract, GetUsersContract.GetUsersView,
    SelectUserContract.SelectUserView, KeyCheckContract.KeyCheckCallback
{
    init
    {
        getUsersInteractor.setView(this)
        selectUserInteractor.setView(this)
        operationStatusInteractor.setCallback(this)
    }

    override fun onViewCreated(view: UserCarouselComponentView)
    {
        super.onViewCreated(view)
        loadUsers()
    }

    override fun loadUsers()
    {
        launchInteractor(getUsersInteractor)
        launchInteractor(operationStatusInteractor)
    }

    override fun selectUser(user: User)
    {
        launchWithScope {
            selectUserInteractor.submit(SelectUserContract.SelectUserInput(user))
            selectUserInteractor.execute()
        }
    }

    override fun showUsers(users: List<User>)
    {
        val pendingUserId = notificationManager.userId
        val lastUser = appState.state?.loginState?.lastUser
        val selected = users.indexOfFirst { it.id == pendingUserId }.takeIf { it >= 0 }
            ?: users.indexOfFirst { it.id == lastUser?.id }.coerceAtLeast(0)
        val rows = users.map { it to userSettingsManager.get(it.id) }
        runWithView { showUsers(rows, selected) }
    }

    override fun showUser(user: User)
    {
        appState.state?.loginState?.apply {
            selectedUser = user
            lastUser = user
        }
        runWithView { showLogin(user) }
    }

    override fun showError(error: ViewError)
    {
        runWithView { showError(error) }
    }

    override fun onResult(hasKey: Boolean)
    {
        // true when the status of the app's country reports operation issues
        runWithView { showOperationIssues(hasKey) }
    }
}
