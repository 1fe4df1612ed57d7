/*
 * Dagger factory for FormDraftInteractor that holds providers of the AppScope executor and
 * MailCache; get reads both and constructs a new interactor each time.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.local.MailCache;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FormDraftInteractor on every get call.
 */
public final class FormDraftInteractor_Factory implements Factory<FormDraftInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * MailCache provider, passed as the second constructor argument.
   */
  private final Provider<MailCache> mailCacheProvider;

  public FormDraftInteractor_Factory(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    this.executorProvider = executorProvider;
    this.mailCacheProvider = mailCacheProvider;
  }

  @Override
  public FormDraftInteractor get() {
    return new FormDraftInteractor(executorProvider.get(), mailCacheProvider.get());
  }

  /**
   * Static creation that stores the providers without calling them.
   */
  public static FormDraftInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider) {
    return new FormDraftInteractor_Factory(executorProvider, mailCacheProvider);
  }
}
