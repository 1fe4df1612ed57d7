/*
 * Builds SenderAllListComponentPresenter instances for Dagger from two providers, one for
 * AppStateManager and one for SenderInteractor. Dagger wires the providers in through create or
 * the constructor. Each get() call takes one value from each provider, in that order, and passes
 * them to newInstance. Code that already has both objects can call newInstance directly.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dagger.internal.Factory;

import dk.torberel.app.domain.sender.SenderInteractor;
import dk.torberel.app.domain.state.AppStateManager;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SenderAllListComponentFactory implements Factory<SenderAllListComponentPresenter>
{
    /**
     * Despite its name, this field holds the AppStateManager provider, which supplies the first
     * constructor argument.
     */
    private final Provider<AppStateManager> senderRepositoryProvider;

    /**
     * Despite its name, this field holds the SenderInteractor provider, which supplies the second
     * constructor argument.
     */
    private final Provider<SenderInteractor> categoryRepositoryProvider;

    public SenderAllListComponentFactory(Provider<AppStateManager> appStateProvider, Provider<SenderInteractor> senderInteractorProvider) {
        this.senderRepositoryProvider = appStateProvider;
        this.categoryRepositoryProvider = senderInteractorProvider;
    }

    public static SenderAllListComponentFactory create(Provider<AppStateManager> appStateProvider, Provider<SenderInteractor> senderInteractorProvider) {
        return new SenderAllListComponentFactory(appStateProvider, senderInteractorProvider);
    }

    public static SenderAllListComponentPresenter newInstance(AppStateManager appStateManager, SenderInteractor senderInteractor) {
        return new SenderAllListComponentPresenter(appStateManager, senderInteractor);
    }

    @Override
    public SenderAllListComponentPresenter get() {
        // The argument order must match the presenter constructor: app state first, then the
        // sender interactor.
        return newInstance(this.senderRepositoryProvider.get(), this.categoryRepositoryProvider.get());
    }
}
