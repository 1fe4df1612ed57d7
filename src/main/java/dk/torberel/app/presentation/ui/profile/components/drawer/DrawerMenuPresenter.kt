package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.state.AppStateManager

/**
 * The e-mail drawer of my info: the signed-in user's address, and whether that address is
 * verified (as my info gives it), which decides whether verifying is offered.
 */
class DrawerMenuPresenter(private val appState: AppStateManager) : BasePresenterImpl<DrawerMenuView>(), DrawerMenuContract
{
    override fun onViewCreated(view: DrawerMenuView)
    {
        super.onViewCreated(view)
        val user = appState.state?.currentUser
        runWithView { showEmail(user?.primaryEmail, isEmailVerified) }
    }
}
