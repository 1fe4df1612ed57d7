/*
 * Supplies GetPaymentDetailsInteractorImpl objects through Dagger's Factory interface. The static
 * create method stores a service provider and a MessageRepository provider, and each get call
 * reads both once and passes them to newInstance, so every call builds a new interactor.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<GetPaymentDetailsInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<MessageRepository> domainProvider;

  public PaymentPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<MessageRepository> domainProvider) {
    this.serviceProvider = serviceProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public GetPaymentDetailsInteractorImpl get() {
    // The service is read before the repository to match the constructor's order.
    return newInstance(serviceProvider.get(), domainProvider.get());
  }

  public static PaymentPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<MessageRepository> domainProvider) {
    return new PaymentPresenterFactory(serviceProvider, domainProvider);
  }

  /**
   * Builds from ready values without touching any provider.
   */
  public static GetPaymentDetailsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      MessageRepository domain) {
    return new GetPaymentDetailsInteractorImpl(service, domain);
  }
}
