/*
 * Supplies EncryptedPreferences objects to the dependency graph, building each from the Context
 * the provider returns when get runs. The static create and newEncryptedPreferences methods build
 * the factory or the preferences object straight from arguments.
 */
package dk.torberel.app.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedPreferencesFactory implements Factory<EncryptedPreferences> {
  private final Provider<Context> contextProvider;

  public EncryptedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedPreferences get() {
    // Every call opens a new encrypted storage wrapper, because the constructor creates it.
    return new EncryptedPreferences(contextProvider.get());
  }

  public static EncryptedPreferencesFactory create(Provider<Context> contextProvider) {
    return new EncryptedPreferencesFactory(contextProvider);
  }

  /** 
   * Proxies {@link EncryptedPreferences#EncryptedPreferences(Context)}.
   */
  public static EncryptedPreferences newEncryptedPreferences(Context context) {
    return new EncryptedPreferences(context);
  }
}
