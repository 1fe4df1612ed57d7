/*
 * Gives Dagger a Factory that creates TogglePaymentNotificationInteractorImpl instances from two
 * providers. Each get call reads both providers once and passes the values to newInstance, so
 * every call yields a separate interactor.
 */
package dk.torberel.app.mail.domain.interactors.message.payment;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

/**
 * Dagger factory that builds a TogglePaymentNotificationInteractorImpl from a service and an
 * TorberelApi.
 */
public final class DetailsPresenterFactory implements Factory<TogglePaymentNotificationInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  /**
   * Despite the name, this provides the TorberelApi, which becomes the second constructor
   * argument.
   */
  private final Provider<TorberelApi> settingsProvider;

  public DetailsPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<TorberelApi> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TogglePaymentNotificationInteractorImpl get() {
    // The service is read first and the API second, matching the constructor's parameter order.
    return newInstance(serviceProvider.get(), settingsProvider.get());
  }

  public static DetailsPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<TorberelApi> settingsProvider) {
    return new DetailsPresenterFactory(serviceProvider, settingsProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static TogglePaymentNotificationInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      TorberelApi settings) {
    return new TogglePaymentNotificationInteractorImpl(service, settings);
  }
}
