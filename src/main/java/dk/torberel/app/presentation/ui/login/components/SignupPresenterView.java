/*
 * Signup screen callbacks: password screen, loading state, showing an account or a user, and a
 * list of users with their settings.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.Account;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

import kotlin.Pair;

public interface SignupPresenterView extends ErrorDisplayView {

    void showPasswordScreen();

    void setLoading(boolean loading);

    /**
     * Each pair holds a User first and that user's UserSettings second.
     */
    void showUserList(List<Pair<User, UserSettings>> userList);

    void showAccount(Account account);

    void showUser(User user);
}
