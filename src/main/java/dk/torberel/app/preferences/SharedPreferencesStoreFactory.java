/*
 * Supplies SharedPreferencesStore objects to the dependency graph, each wrapping the
 * SharedPreferences its provider returns when get runs. The static create and
 * newSharedPreferencesStore methods build the factory or the store from arguments.
 */
package dk.torberel.app.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStoreFactory implements Factory<SharedPreferencesStore> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SharedPreferencesStoreFactory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SharedPreferencesStore get() {
    // Which preferences file is used depends entirely on the SharedPreferences binding, not on
    // this factory.
    return new SharedPreferencesStore(sharedPrefsProvider.get());
  }

  public static SharedPreferencesStoreFactory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SharedPreferencesStoreFactory(sharedPrefsProvider);
  }

  /** 
   * Proxies {@link SharedPreferencesStore#SharedPreferencesStore(SharedPreferences)}.
   */
  public static SharedPreferencesStore newSharedPreferencesStore(SharedPreferences sharedPrefs) {
    return new SharedPreferencesStore(sharedPrefs);
  }
}
