/*
 * Gives Dagger a Factory that creates GetReplyFormInteractorImpl instances. It keeps four
 * providers, reads each once per get call and passes the values to newInstance in constructor
 * order. No instance is kept, so repeated get calls give separate interactors. The static create
 * method only stores the providers.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.formreply.FormReplyRepository;
import dk.torberel.app.util.AppDispatchers;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory that builds a GetReplyFormInteractorImpl from a service, the form-reply
 * repository, AppDispatchers and a CoroutineScope value.
 */
public final class FormReplyPresenterFactory implements Factory<GetReplyFormInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<FormReplyRepository> formReplyRepository;

  /**
   * Its value is passed as the third constructor argument.
   */
  private final Provider<AppDispatchers> appDispatchers;

  /**
   * Despite its name, this provides a CoroutineScope, which becomes the fourth constructor
   * argument.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  public FormReplyPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository, Provider<AppDispatchers> appDispatchers,
      Provider<CoroutineScope> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.formReplyRepository = formReplyRepository;
    this.appDispatchers = appDispatchers;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReplyFormInteractorImpl get() {
    // Reads the providers in parameter order: service, repository, dispatchers, scope.
    return newInstance(serviceProvider.get(), formReplyRepository.get(), appDispatchers.get(), dispatcherProvider.get());
  }

  public static FormReplyPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository, Provider<AppDispatchers> appDispatchers,
      Provider<CoroutineScope> dispatcherProvider) {
    return new FormReplyPresenterFactory(serviceProvider, formReplyRepository, appDispatchers, dispatcherProvider);
  }

  /**
   * Constructs directly from ready values without any provider lookup.
   */
  public static GetReplyFormInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      FormReplyRepository formReplyRepository, AppDispatchers appDispatchers,
      CoroutineScope dispatcherProvider) {
    return new GetReplyFormInteractorImpl(service, formReplyRepository, appDispatchers, dispatcherProvider);
  }
}
