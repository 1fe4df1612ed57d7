/*
 * Keeps Map<Integer, UserSettings> as a full generic Type, so Gson can read the map back with
 * Integer keys.
 */
package dk.torberel.app.cache.impl;

import com.google.gson.reflect.TypeToken;

import dk.torberel.app.domain.models.login.UserSettings;

import java.util.Map;

public final class UserSettingsMapType extends TypeToken<Map<Integer, UserSettings>> {
    UserSettingsMapType() {}
}
