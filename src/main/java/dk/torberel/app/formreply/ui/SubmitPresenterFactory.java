/*
 * Supplies SubmitReplyFormInteractorImpl objects through Dagger's Factory interface. The static
 * create method wraps two providers, and each get call reads them once and passes their values to
 * newInstance. No instance is cached, so each get call constructs a new interactor.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.formreply.FormReplyRepository;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitReplyFormInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<FormReplyRepository> formReplyRepository;

  public SubmitPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    this.serviceProvider = serviceProvider;
    this.formReplyRepository = formReplyRepository;
  }

  @Override
  public SubmitReplyFormInteractorImpl get() {
    // Provider reads follow the constructor's order of service, then repository.
    return newInstance(serviceProvider.get(), formReplyRepository.get());
  }

  public static SubmitPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    return new SubmitPresenterFactory(serviceProvider, formReplyRepository);
  }

  /**
   * Builds from ready values without any provider lookup.
   */
  public static SubmitReplyFormInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      FormReplyRepository formReplyRepository) {
    return new SubmitReplyFormInteractorImpl(service, formReplyRepository);
  }
}
