/*
 * Typed key-value preference store: a getter and a putter for each of boolean, int, long and
 * String, with each getter taking a default value.
 */
package dk.torberel.app.domain.state;

public interface PrefManager {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);
}
