/*
 * What the debug user screen must render: a User with its UserSettings, a debug-mode flag and the
 * list of all accounts.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.domain.config.Account;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface DebugUserView extends ErrorDisplayView
{
    void showUser(User user, UserSettings settings);
    void showDebugMode(boolean b);

    void showAccounts(List<Account> allAccounts);
}
