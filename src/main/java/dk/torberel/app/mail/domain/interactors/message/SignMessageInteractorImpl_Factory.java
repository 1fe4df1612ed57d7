/*
 * Lets the graph build SignMessageInteractorImpl from an executor and the TorberelApi it asks for
 * signing links. Every get() yields a fresh interactor with no view or input, so a caller must
 * load a message before execute() does anything, and must attach a view before execute() reports
 * anything.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SignMessageInteractorImpl on every get call.
 */
public final class SignMessageInteractorImpl_Factory implements Factory<SignMessageInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public SignMessageInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignMessageInteractorImpl get() {
    return new SignMessageInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static SignMessageInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new SignMessageInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
