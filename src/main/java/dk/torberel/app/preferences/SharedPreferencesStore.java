/*
 * Implements PrefManager over Android SharedPreferences. Typed values are read with
 * caller-supplied defaults. Each write opens its own edit and commits it at once, so a write is
 * never batched with the next one.
 */
package dk.torberel.app.preferences;

import android.content.SharedPreferences;

import dk.torberel.app.domain.state.PrefManager;

public final class SharedPreferencesStore implements PrefManager {

  private final SharedPreferences sharedPrefs;

  public SharedPreferencesStore(SharedPreferences sharedPrefs) {
    this.sharedPrefs = sharedPrefs;
  }

  
  @Override
  public void putString(String key, String value) {
    // commit stores the change synchronously before returning, unlike apply. Its boolean result is
    // discarded here.
    sharedPrefs.edit().putString(key, value).commit();
  }

  
  @Override
  public String getString(String key, String defaultValue) {
    return sharedPrefs.getString(key, defaultValue);
  }

  
  @Override
  public long getLong(String key, long defaultValue) {
    // As with the other typed getters, SharedPreferences throws ClassCastException if the key
    // holds a value of a different type.
    return sharedPrefs.getLong(key, defaultValue);
  }

  
  @Override
  public void putLong(String key, long value) {
    sharedPrefs.edit().putLong(key, value).commit();
  }

  
  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    return sharedPrefs.getBoolean(key, defaultValue);
  }

  
  @Override
  public void putBoolean(String key, boolean value) {
    sharedPrefs.edit().putBoolean(key, value).commit();
  }

  
  @Override
  public int getInt(String key, int defaultValue) {
    return sharedPrefs.getInt(key, defaultValue);
  }

  
  @Override
  public void putInt(String key, int value) {
    sharedPrefs.edit().putInt(key, value).commit();
  }
}
