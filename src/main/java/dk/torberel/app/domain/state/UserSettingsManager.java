package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.login.UserSettings;

/**
 * getCurrentUserId is boxed, so it can carry null, while get and load take a plain int id.
 */
public interface UserSettingsManager {
    void clear();

    void flush();

    Integer getCurrentUserId();

    UserSettings get(int userId);

    UserSettings load(int userId);

    void reload();

    void save(UserSettings settings);

    void saveFor(int userId, UserSettings settings);

    void update(int userId, UserSettings settings);
}
