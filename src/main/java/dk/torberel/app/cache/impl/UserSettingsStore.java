/*
 * Holds each user's settings in an in-memory map keyed by user id and mirrors that map to
 * usersettings.json through the inner file store. The map is read once, at construction.
 * putSettings, removeSettings and clearFingerprintsAndSave write the whole map right away, while
 * resetFingerprints changes memory only. Pending settings live in a separate map that is never
 * written to disk.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import com.google.gson.Gson;

import dk.torberel.app.cache.FileBackedStore;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.domain.state.UserSettingsManager;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class UserSettingsStore implements UserSettingsManager {
    private final Gson gson;
    private final Context context;
    private Map<Integer, UserSettings> settings;

    private final UserSettingsFileStore store;
    private final Map<Integer, lib.arch.core.util.DelegateStore<UserSettings>> pendingSettings;

    public UserSettingsStore(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;

        settings = new LinkedHashMap<Integer, UserSettings>();
        pendingSettings = new LinkedHashMap<Integer, lib.arch.core.util.DelegateStore<UserSettings>>();

        // The inner store reads context and gson from this object, so both fields must be assigned
        // before this line.
        store = new UserSettingsFileStore();

        Type type = new UserSettingsMapType().getType();
        try {
            settings = store.read(type);
        }
        catch(Throwable th) { // Missing or unreadable file: write out the current empty map.
            save();
        }
    }

    @Override
    public void save() {
        store.write(this.settings);
    }

    @Override
    public UserSettings getPendingSettings(int userId) {
        lib.arch.core.util.DelegateStore<UserSettings> lazy = pendingSettings.get(userId);
        if(lazy != null) {
            return lazy.get();
        }
        return null;
    }

    @Override
    public Integer findFingerprintUserId() {
        // Walks the map in its iteration order and returns the id of the first entry whose
        // settings report a fingerprint, or null if no entry does.
        Pair<Integer, UserSettings> value = kotlin.collections.MapsKt.toList(settings).stream().filter((entry -> entry.getSecond().getHasFingerprint())).findFirst().orElse(null);
        if(value != null) {
            return value.getFirst();
        }
        return null;
    }

    @Override
    public void clearFingerprintsAndSave() {
        for(Map.Entry<Integer, UserSettings> entry : settings.entrySet()) {
            entry.getValue().setHasFingerprint(false);
        }
        save();
    }

    @Override
    public void resetFingerprints() {
        // Unlike clearFingerprintsAndSave, nothing is written here, so the cleared flags reach the
        // file only with a later save.
        for(Map.Entry<Integer, UserSettings> entry : settings.entrySet()) {
            entry.getValue().setHasFingerprint(false);
        }
    }

    @Override
    public void removeSettings(UserSettings userSettings) {
        settings.remove(userSettings.getId());
        save();
    }

    @Override
    public void putPendingSettings(int userId, UserSettings settings) {
        pendingSettings.put(userId, new lib.arch.core.util.DelegateStore<UserSettings>(settings));
    }

    @Override
    public UserSettings get(int key) {
        // A missing id yields a fresh UserSettings for that id, which is not put into the map, so
        // changes to it last only if passed to putSettings.
        UserSettings userSettings = settings.get(key);
        if(userSettings == null) {
            userSettings = new UserSettings(key);
        }
        return userSettings;
    }

    @Override
    public void putSettings(int userId, UserSettings userSettings) {
        settings.put(userId, userSettings);
        save();
    }

    public final class UserSettingsFileStore extends FileBackedStore<Map<Integer, UserSettings>> {
        public UserSettingsFileStore() {
            super(context, gson, "usersettings.json");
        }
    }
}
