package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.ErrorDisplayView

interface UserCarouselComponentView : ErrorDisplayView
{
    /**
     * The users saved on this device, each with its settings, and the position to show first.
     */
    fun showUsers(users: List<Pair<User, UserSettings?>>, selected: Int)

    /**
     * Whether the service reports operation issues in the app's country.
     */
    fun showOperationIssues(show: Boolean)

    /**
     * The user is chosen: the log-in goes on for them.
     */
    fun showLogin(user: User)
}
