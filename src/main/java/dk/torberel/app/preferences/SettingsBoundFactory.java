/*
 * Supplies AndroidKeyStoreProvider objects to the dependency graph, built from a Context and the
 * domain SettingsStore interface. The static create and newAndroidKeyStoreProvider methods offer
 * the same construction from plain arguments.
 */
package dk.torberel.app.preferences;

import android.content.Context;

import dagger.internal.Factory;

import dk.torberel.app.domain.repositories.SettingsStore;

import javax.inject.Provider;

public final class SettingsBoundFactory implements Factory<AndroidKeyStoreProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as the domain interface, so any bound implementation can be passed in, such as the
   * persistence SettingsStore backed by preferences.
   */
  private final Provider<SettingsStore> storeProvider;

  public SettingsBoundFactory(Provider<Context> contextProvider,
      Provider<SettingsStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AndroidKeyStoreProvider get() {
    // Both providers are read on each call, so every returned object gets its dependencies fresh
    // from the graph.
    return new AndroidKeyStoreProvider(contextProvider.get(), storeProvider.get());
  }

  public static SettingsBoundFactory create(Provider<Context> contextProvider,
      Provider<SettingsStore> storeProvider) {
    return new SettingsBoundFactory(contextProvider, storeProvider);
  }

  /** 
   * Proxies {@link AndroidKeyStoreProvider#AndroidKeyStoreProvider(Context, SettingsStore)}.
   */
  public static AndroidKeyStoreProvider newAndroidKeyStoreProvider(Context context,
      SettingsStore settingsStore) {
    return new AndroidKeyStoreProvider(context, settingsStore);
  }
}
