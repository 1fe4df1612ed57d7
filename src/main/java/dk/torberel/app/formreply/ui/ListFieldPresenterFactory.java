/*
 * Supplies UpdateReplyOptionInteractorImpl objects through Dagger's Factory interface. The static
 * create method wraps a service provider and a repository provider. Each get call reads both
 * providers and hands the values to newInstance, so every call builds a fresh interactor.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.formreply.FormReplyRepository;

import javax.inject.Provider;

public final class ListFieldPresenterFactory implements Factory<UpdateReplyOptionInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<FormReplyRepository> formReplyRepository;

  public ListFieldPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    this.serviceProvider = serviceProvider;
    this.formReplyRepository = formReplyRepository;
  }

  @Override
  public UpdateReplyOptionInteractorImpl get() {
    // The service is read before the repository to match the constructor's parameter order.
    return newInstance(serviceProvider.get(), formReplyRepository.get());
  }

  public static ListFieldPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    return new ListFieldPresenterFactory(serviceProvider, formReplyRepository);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without providers.
   */
  public static UpdateReplyOptionInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      FormReplyRepository formReplyRepository) {
    return new UpdateReplyOptionInteractorImpl(service, formReplyRepository);
  }
}
