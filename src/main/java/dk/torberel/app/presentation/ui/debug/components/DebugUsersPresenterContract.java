/*
 * Presenter operations for the debug users view: displaying a given LoginState and hiding
 * progress.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.torberel.app.domain.models.login.LoginState;

public interface DebugUsersPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<DebugUsersView>
{
    public void showLoginState(LoginState loginState);

    public void hideProgress();
}
