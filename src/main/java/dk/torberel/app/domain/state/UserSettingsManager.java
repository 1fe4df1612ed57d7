package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.login.UserSettings;

/**
 * The settings kept per user id. findFingerprintUserId is boxed, so it can carry null, while get
 * and the other lookups take a plain int id.
 */
public interface UserSettingsManager {
    void save();

    UserSettings getPendingSettings(int userId);

    Integer findFingerprintUserId();

    void clearFingerprintsAndSave();

    void resetFingerprints();

    void removeSettings(UserSettings settings);

    void putPendingSettings(int userId, UserSettings settings);

    UserSettings get(int userId);

    void putSettings(int userId, UserSettings settings);
}
