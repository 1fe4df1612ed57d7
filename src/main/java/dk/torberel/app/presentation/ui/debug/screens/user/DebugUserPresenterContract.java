/*
 * Presenter actions for the debug user screen: refreshing, showing a user update, and saving an
 * account with name, email, password and two flags.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.domain.config.Account;
import dk.torberel.app.domain.models.login.User;

public interface DebugUserPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<DebugUserView>
{
    void refresh();

    void showUserUpdate(User user, String loadMyInfo, boolean saveSettings);

    void saveUser(Account account, String name, String email, String password, boolean boolean1, boolean boolean2);
}
