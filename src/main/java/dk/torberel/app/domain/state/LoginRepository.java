package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.login.User;

import java.util.List;

/**
 * Holds the stored users; saveUser adds a user or updates the one with its id and hands it back.
 */
public interface LoginRepository {
    void clearIdentities();

    List<User> getUsers();

    void removeUser(User user);

    User saveUser(User user);
}
