/*
 * Dagger factory for FormSubmitInteractor with three providers: the AppScope executor, MailCache,
 * and arg2Provider, whose value goes in as the third constructor argument.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.local.MailCache;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FormSubmitInteractor on every get call.
 */
public final class FormSubmitInteractor_Factory implements Factory<FormSubmitInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MailCache> mailCacheProvider;
  /**
   * Typed Provider<?>, so any provider compiles here; its value reaches the interactor as a plain
   * Object.
   */
  private final Provider<?> arg2Provider;

  public FormSubmitInteractor_Factory(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider, Provider<?> arg2Provider) {
    this.executorProvider = executorProvider;
    this.mailCacheProvider = mailCacheProvider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public FormSubmitInteractor get() {
    // All three providers are read per call, in constructor order.
    return new FormSubmitInteractor(executorProvider.get(), mailCacheProvider.get(), arg2Provider.get());
  }

  public static FormSubmitInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MailCache> mailCacheProvider, Provider<?> arg2Provider) {
    return new FormSubmitInteractor_Factory(executorProvider, mailCacheProvider, arg2Provider);
  }
}
