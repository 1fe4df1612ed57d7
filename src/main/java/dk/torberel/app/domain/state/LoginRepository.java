package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.login.User;

import java.util.List;

/**
 * Holds the stored users; updateUser hands back a User, while saveUser returns nothing.
 */
public interface LoginRepository {
    void clear();

    List<User> getUsers();

    void saveUser(User user);

    User updateUser(User user);
}
