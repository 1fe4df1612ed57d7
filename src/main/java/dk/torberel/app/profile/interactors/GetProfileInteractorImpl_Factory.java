/*
 * Dagger factory for GetProfileInteractorImpl that holds one provider for the scope and one for
 * the MessageActions repository, and calls both on each get, scope first. The providers' own
 * scoping decides whether instances share those dependencies. The static create only wraps the
 * constructor and adds no caching.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetProfileInteractorImpl on every get call.
 */
public final class GetProfileInteractorImpl_Factory implements Factory<GetProfileInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageActions> profileRepositoryProvider;

  public GetProfileInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileInteractorImpl get() {
    return new GetProfileInteractorImpl(executorProvider.get(), profileRepositoryProvider.get());
  }

  public static GetProfileInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<MessageActions> profileRepositoryProvider) {
    return new GetProfileInteractorImpl_Factory(executorProvider, profileRepositoryProvider);
  }
}
