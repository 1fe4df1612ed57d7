package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RegisterAllPrivateSendersInteractorImpl on every get call.
 */
public final class RegisterAllPrivateSendersInteractorImpl_Factory implements Factory<RegisterAllPrivateSendersInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<Api> apiProvider;

  public RegisterAllPrivateSendersInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<Api> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterAllPrivateSendersInteractorImpl get() {
    return new RegisterAllPrivateSendersInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static RegisterAllPrivateSendersInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<Api> apiProvider) {
    return new RegisterAllPrivateSendersInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
