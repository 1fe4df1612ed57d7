package dk.torberel.app.cache.impl;

import dagger.internal.Factory;

import dk.torberel.app.domain.repositories.AppStateStore;

import javax.inject.Provider;

/**
 * Each get() builds a new DomainStore around whatever the AppStateStore provider returns at that
 * moment.
 */
public final class DomainStoreFactory implements Factory<DomainStore> {
  private final Provider<AppStateStore> domainProvider;

  public DomainStoreFactory(Provider<AppStateStore> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static DomainStoreFactory create(Provider<AppStateStore> domainProvider) {
    return new DomainStoreFactory(domainProvider);
  }

  public static DomainStore newInstance(AppStateStore domain) {
    return new DomainStore(domain);
  }

  @Override
  public DomainStore get() {
    return newInstance(domainProvider.get());
  }
}
