package dk.torberel.app.presentation.ui.senders.screens.registrations;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegistrationsPresenter on every get call.
 */
public final class RegistrationsPresenter_Factory implements Factory<RegistrationsPresenter> {
  private final Provider<RegistrationsInteractor> registrationsInteractorProvider;

  public RegistrationsPresenter_Factory(Provider<RegistrationsInteractor> registrationsInteractorProvider) {
    this.registrationsInteractorProvider = registrationsInteractorProvider;
  }

  @Override
  public RegistrationsPresenter get() {
    return new RegistrationsPresenter(registrationsInteractorProvider.get());
  }

  public static RegistrationsPresenter_Factory create(Provider<RegistrationsInteractor> registrationsInteractorProvider) {
    return new RegistrationsPresenter_Factory(registrationsInteractorProvider);
  }
}
