/*
 * Supplies UpdateReplyInteractorImpl objects through Dagger's Factory interface. The static create
 * method wraps two providers in a factory. Each get call then pulls one value from each provider
 * and passes both to newInstance, which calls the constructor. Nothing is cached here, so every
 * get builds a new interactor around whatever the providers return at that moment.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.formreply.FormReplyRepository;

import javax.inject.Provider;

public final class ChoiceFieldPresenterFactory implements Factory<UpdateReplyInteractorImpl> {
  /**
   * Its value becomes the first constructor argument of the interactor.
   */
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<FormReplyRepository> formReplyRepository;

  public ChoiceFieldPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    this.serviceProvider = serviceProvider;
    this.formReplyRepository = formReplyRepository;
  }

  @Override
  public UpdateReplyInteractorImpl get() {
    // Providers are read in constructor-argument order, so the service is read first and the
    // repository second.
    return newInstance(serviceProvider.get(), formReplyRepository.get());
  }

  public static ChoiceFieldPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository) {
    return new ChoiceFieldPresenterFactory(serviceProvider, formReplyRepository);
  }

  /**
   * Builds straight from ready values without touching any provider, so callers that already hold
   * the dependencies can use it directly.
   */
  public static UpdateReplyInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      FormReplyRepository formReplyRepository) {
    return new UpdateReplyInteractorImpl(service, formReplyRepository);
  }
}
