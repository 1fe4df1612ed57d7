/*
 * Dagger factory for FormLoadInteractor: create keeps an AppScope provider and a MailCache
 * provider, and get passes their current values, executor first, to the constructor.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.local.MailCache;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FormLoadInteractor on every get call.
 */
public final class FormLoadInteractor_Factory implements Factory<FormLoadInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MailCache> mailCacheProvider;

  public FormLoadInteractor_Factory(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    this.executorProvider = executorProvider;
    this.mailCacheProvider = mailCacheProvider;
  }

  @Override
  public FormLoadInteractor get() {
    // Builds a new interactor per call; the cache it gets is whatever the MailCache binding
    // supplies, shared or not.
    return new FormLoadInteractor(executorProvider.get(), mailCacheProvider.get());
  }

  public static FormLoadInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    return new FormLoadInteractor_Factory(executorProvider, mailCacheProvider);
  }
}
