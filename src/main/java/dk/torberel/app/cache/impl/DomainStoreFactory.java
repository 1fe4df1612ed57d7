/*
 * Supplies AppStateManagerImpl objects for dependency injection by feeding an AppStateStore into
 * the manager's constructor. create() wraps a provider in a factory, newInstance() builds from a
 * store passed in directly, and get() passes the provider's result to newInstance().
 */
package dk.torberel.app.cache.impl;

import dagger.internal.Factory;

import dk.torberel.app.domain.repositories.AppStateStore;
import dk.torberel.app.storage.managers.AppStateManagerImpl;

import javax.inject.Provider;

/**
 * Each get() builds a new AppStateManagerImpl around whatever the AppStateStore provider returns at that
 * moment.
 */
public final class DomainStoreFactory implements Factory<AppStateManagerImpl> {
  /**
   * Asked once per get() call; whether it returns a shared or a fresh AppStateStore is up to the
   * provider.
   */
  private final Provider<AppStateStore> domainProvider;

  public DomainStoreFactory(Provider<AppStateStore> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static DomainStoreFactory create(Provider<AppStateStore> domainProvider) {
    return new DomainStoreFactory(domainProvider);
  }

  public static AppStateManagerImpl newInstance(AppStateStore domain) {
    return new AppStateManagerImpl(domain);
  }

  @Override
  public AppStateManagerImpl get() {
    return newInstance(domainProvider.get());
  }
}
