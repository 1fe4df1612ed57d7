/*
 * Supplies PaymentComponentPresenter instances to Dagger. The factory keeps three providers. Each
 * get pulls an AppStateManager, a FormFieldContract and a FlagContract from them and passes them
 * to newPresenter, which calls the presenter constructor. Nothing is cached, so each call returns
 * a new presenter built from whatever the providers yield at that moment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.payment.FlagContract;
import dk.torberel.app.mail.domain.interactors.message.payment.FormFieldContract;
import javax.inject.Provider;

public final class PaymentComponentPresenterFactory
  implements Factory<PaymentComponentPresenter>
{
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<FormFieldContract> formFieldContractProvider;
  private final Provider<FlagContract> flagContractProvider;

  public PaymentComponentPresenterFactory(Provider<AppStateManager> appStateManagerProvider, Provider<FormFieldContract> formFieldContractProvider, Provider<FlagContract> flagContractProvider)
  {
    this.appStateManagerProvider = appStateManagerProvider;
    this.formFieldContractProvider = formFieldContractProvider;
    this.flagContractProvider = flagContractProvider;
  }

  public static PaymentComponentPresenterFactory create(Provider<AppStateManager> appStateManagerProvider, Provider<FormFieldContract> formFieldContractProvider, Provider<FlagContract> flagContractProvider)
  {
    return new PaymentComponentPresenterFactory(appStateManagerProvider, formFieldContractProvider, flagContractProvider);
  }

  /**
   * The argument order must match the presenter constructor: state manager, then form-field
   * contract, then flag contract.
   */
  public static PaymentComponentPresenter newPresenter(AppStateManager appStateManager, FormFieldContract formFieldContract, FlagContract flagContract)
  {
    return new PaymentComponentPresenter(appStateManager, formFieldContract, flagContract);
  }

  @Override
  public PaymentComponentPresenter get()
  {
    // Each provider is asked exactly once per get, from left to right.
    return newPresenter(appStateManagerProvider.get(), formFieldContractProvider.get(), flagContractProvider.get());
  }
}
