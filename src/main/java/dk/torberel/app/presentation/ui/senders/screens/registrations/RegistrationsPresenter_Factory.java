/*
 * Dagger factory that holds a provider of the registrations interactor and builds a new presenter
 * from it on each get call.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegistrationsPresenter on every get call.
 */
public final class RegistrationsPresenter_Factory implements Factory<RegistrationsPresenter> {
  /**
   * Fully qualified because this package has its own RegistrationsContract, the screen's presenter
   * contract, which the simple name would refer to.
   */
  private final Provider<dk.torberel.app.senders.interactors.register.RegistrationsContract> registrationsInteractorProvider;

  public RegistrationsPresenter_Factory(Provider<dk.torberel.app.senders.interactors.register.RegistrationsContract> registrationsInteractorProvider) {
    this.registrationsInteractorProvider = registrationsInteractorProvider;
  }

  @Override
  public RegistrationsPresenter get() {
    return new RegistrationsPresenter(registrationsInteractorProvider.get());
  }

  public static RegistrationsPresenter_Factory create(Provider<dk.torberel.app.senders.interactors.register.RegistrationsContract> registrationsInteractorProvider) {
    return new RegistrationsPresenter_Factory(registrationsInteractorProvider);
  }
}
