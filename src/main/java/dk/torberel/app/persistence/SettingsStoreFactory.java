/*
 * Supplies SettingsStore objects to the dependency graph, each wrapping the PrefManager its
 * provider returns when get runs. The static create and newSettingsStore methods build the factory
 * or the store without the instance constructor.
 */
package dk.torberel.app.persistence;

import dagger.internal.Factory;

import dk.torberel.app.domain.state.PrefManager;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
  private final Provider<PrefManager> prefManagerProvider;

  public SettingsStoreFactory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SettingsStore get() {
    // A new store is built on every call, with no caching in between.
    return new SettingsStore(prefManagerProvider.get());
  }

  public static SettingsStoreFactory create(Provider<PrefManager> prefManagerProvider) {
    return new SettingsStoreFactory(prefManagerProvider);
  }

  /** 
   * Proxies {@link SettingsStore#SettingsStore(PrefManager)}.
   */
  public static SettingsStore newSettingsStore(PrefManager prefManager) {
    return new SettingsStore(prefManager);
  }
}
