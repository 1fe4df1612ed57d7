/*
 * Dagger factory for GetMobileAccessStatusInteractorImpl, holding an AppScope provider and a
 * TorberelApi provider; get reads both and passes them, executor first, to its constructor.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetMobileAccessStatusInteractorImpl on every get call.
 */
public final class GetMobileAccessStatusInteractorImpl_Factory implements Factory<GetMobileAccessStatusInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  /**
   * TorberelApi source, asked once per get.
   */
  private final Provider<TorberelApi> apiProvider;

  public GetMobileAccessStatusInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetMobileAccessStatusInteractorImpl get() {
    return new GetMobileAccessStatusInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetMobileAccessStatusInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    // create only stores the providers; resolution happens in get, once per built interactor.
    return new GetMobileAccessStatusInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
