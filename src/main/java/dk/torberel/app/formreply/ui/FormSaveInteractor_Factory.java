/*
 * Dagger factory for FormSaveInteractor, wired from an AppScope provider and a MailCache provider
 * that get reads on every call.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.local.MailCache;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FormSaveInteractor on every get call.
 */
public final class FormSaveInteractor_Factory implements Factory<FormSaveInteractor> {
  /**
   * Providers are stored but not called until get runs, so building the factory resolves nothing.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<MailCache> mailCacheProvider;

  public FormSaveInteractor_Factory(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    this.executorProvider = executorProvider;
    this.mailCacheProvider = mailCacheProvider;
  }

  @Override
  public FormSaveInteractor get() {
    // Executor first, cache second, matching the FormSaveInteractor constructor.
    return new FormSaveInteractor(executorProvider.get(), mailCacheProvider.get());
  }

  public static FormSaveInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    return new FormSaveInteractor_Factory(executorProvider, mailCacheProvider);
  }
}
