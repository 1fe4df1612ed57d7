/*
 * Supplies GetPaymentLinkInteractorImpl objects through Dagger's Factory interface, backed by a
 * service provider and a MessageRepository provider. Each get call reads both providers and passes
 * the values through newInstance, so a new interactor is built every time.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;

import javax.inject.Provider;

public final class FormFieldPresenterFactory implements Factory<GetPaymentLinkInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<MessageRepository> domainProvider;

  public FormFieldPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<MessageRepository> domainProvider) {
    this.serviceProvider = serviceProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public GetPaymentLinkInteractorImpl get() {
    // Providers are read in the constructor's parameter order.
    return newInstance(serviceProvider.get(), domainProvider.get());
  }

  public static FormFieldPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<MessageRepository> domainProvider) {
    return new FormFieldPresenterFactory(serviceProvider, domainProvider);
  }

  /**
   * Lets callers with both dependencies in hand construct the interactor directly.
   */
  public static GetPaymentLinkInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      MessageRepository domain) {
    return new GetPaymentLinkInteractorImpl(service, domain);
  }
}
