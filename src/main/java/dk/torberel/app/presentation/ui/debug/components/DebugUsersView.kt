/*
 * Screen contract for the debug users list: show all login states, then mark the picked one.
 */
package dk.torberel.app.presentation.ui.debug.components

import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.presentation.base.ProgressView

interface DebugUsersView : ProgressView
{
    fun showUsers(loginStates: List<LoginState>)

    fun showSelected(loginState: LoginState)
}
