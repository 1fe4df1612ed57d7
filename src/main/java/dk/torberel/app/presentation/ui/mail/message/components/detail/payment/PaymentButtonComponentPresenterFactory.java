/*
 * Supplies PaymentButtonComponentPresenter instances to Dagger. The create method wraps two
 * providers in a factory. Each get call reads one AppStateManager and one PaymentContract from
 * those providers and hands them to newPresenter, which calls the presenter constructor. Nothing
 * is cached, so every get returns a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.payment.PaymentContract;
import javax.inject.Provider;

public final class PaymentButtonComponentPresenterFactory
  implements Factory<PaymentButtonComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<PaymentContract> paymentContractProvider;

  public PaymentButtonComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<PaymentContract> paymentContractProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.paymentContractProvider = paymentContractProvider;
  }

  public static PaymentButtonComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<PaymentContract> paymentContractProvider)
  {
    return new PaymentButtonComponentPresenterFactory(appStateManagerProvider, paymentContractProvider);
  }

  /**
   * This is static so code that already holds both dependencies can build a presenter without
   * going through providers.
   */
  public static PaymentButtonComponentPresenter newPresenter(AppStateManager appStateManager, PaymentContract paymentContract)
  {
    return new PaymentButtonComponentPresenter(appStateManager, paymentContract);
  }

  @Override
  public PaymentButtonComponentPresenter get()
  {
    // Java evaluates arguments left to right, so the state manager provider is always asked before
    // the payment contract provider.
    return newPresenter(appStateManagerProvider.get(), paymentContractProvider.get());
  }
}
