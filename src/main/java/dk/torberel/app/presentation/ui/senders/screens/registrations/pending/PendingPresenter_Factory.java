/*
 * Dagger factory for the pending presenter, holding one provider for the collections interactor
 * and one for the deleting interactor.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

import dagger.internal.Factory;
import dk.torberel.app.senders.interactors.register.CollectionsContract;
import dk.torberel.app.senders.interactors.register.SenderContract;
import javax.inject.Provider;

/**
 * Builds a new PendingPresenter on every get call.
 */
public final class PendingPresenter_Factory implements Factory<PendingPresenter> {
  private final Provider<CollectionsContract> getPendingInteractorProvider;
  private final Provider<SenderContract> deletePendingSenderInteractorProvider;

  public PendingPresenter_Factory(Provider<CollectionsContract> getPendingInteractorProvider, Provider<SenderContract> deletePendingSenderInteractorProvider) {
    this.getPendingInteractorProvider = getPendingInteractorProvider;
    this.deletePendingSenderInteractorProvider = deletePendingSenderInteractorProvider;
  }

  @Override
  public PendingPresenter get() {
    // Each call takes fresh values from both providers in the constructor's order: the collections
    // interactor first, then the deleting one.
    return new PendingPresenter(getPendingInteractorProvider.get(), deletePendingSenderInteractorProvider.get());
  }

  public static PendingPresenter_Factory create(Provider<CollectionsContract> getPendingInteractorProvider, Provider<SenderContract> deletePendingSenderInteractorProvider) {
    return new PendingPresenter_Factory(getPendingInteractorProvider, deletePendingSenderInteractorProvider);
  }
}
