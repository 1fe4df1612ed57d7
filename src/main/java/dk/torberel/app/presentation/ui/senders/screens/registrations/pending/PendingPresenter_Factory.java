package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

import dagger.internal.Factory;
import dk.torberel.app.senders.interactors.register.RegistrationsContract;
import dk.torberel.app.senders.interactors.register.SenderContract;
import javax.inject.Provider;

/**
 * Builds a new PendingPresenter on every get call.
 */
public final class PendingPresenter_Factory implements Factory<PendingPresenter> {
  private final Provider<RegistrationsContract> getRegistrationsInteractorProvider;
  private final Provider<SenderContract> deletePendingSenderInteractorProvider;

  public PendingPresenter_Factory(Provider<RegistrationsContract> getRegistrationsInteractorProvider, Provider<SenderContract> deletePendingSenderInteractorProvider) {
    this.getRegistrationsInteractorProvider = getRegistrationsInteractorProvider;
    this.deletePendingSenderInteractorProvider = deletePendingSenderInteractorProvider;
  }

  @Override
  public PendingPresenter get() {
    return new PendingPresenter(getRegistrationsInteractorProvider.get(), deletePendingSenderInteractorProvider.get());
  }

  public static PendingPresenter_Factory create(Provider<RegistrationsContract> getRegistrationsInteractorProvider, Provider<SenderContract> deletePendingSenderInteractorProvider) {
    return new PendingPresenter_Factory(getRegistrationsInteractorProvider, deletePendingSenderInteractorProvider);
  }
}
