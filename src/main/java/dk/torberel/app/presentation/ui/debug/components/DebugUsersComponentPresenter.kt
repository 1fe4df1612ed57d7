package dk.torberel.app.presentation.ui.debug.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.state.AppStateManager

/**
 * The debug users: the login states the build provides are listed; the one picked becomes the
 * app state's login state, so the next log-in starts from its credentials.
 */
class DebugUsersComponentPresenter(private val repository: AppStateManager, private val loginStates: List<LoginState>) :
    BasePresenterImpl<DebugUsersView>(), DebugUsersPresenterContract
{
    override fun onViewCreated(view: DebugUsersView)
    {
        super.onViewCreated(view)
        runWithView {
            setContentVisible(loginStates.isNotEmpty())
            showUsers(loginStates)
        }
        hideProgress()
    }

    override fun showLoginState(loginState: LoginState)
    {
        repository.state?.loginState = loginState.copy()
        runWithView { showSelected(loginState) }
    }

    override fun hideProgress()
    {
        runWithView { setProgressVisible(false) }
    }
}
