/*
 * Builds RegisterPresenter instances for dependency injection by pairing a SenderGroupContract
 * with a SegmentContract. The get method pulls one value from each provider on every call and
 * returns a new presenter. The create method only wraps the providers in a factory. The
 * newRegisterPresenter method builds a presenter from values the caller has already resolved.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.senders.interactors.register.SegmentContract;
import dk.torberel.app.senders.interactors.register.SenderGroupContract;

public final class RegisterPresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
    private final javax.inject.Provider<SenderGroupContract> interactorProvider;

    private final javax.inject.Provider<SegmentContract> repositoryProvider;

    public RegisterPresenterFactory(javax.inject.Provider<SenderGroupContract> interactorProvider,
            javax.inject.Provider<SegmentContract> repositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RegisterPresenterFactory create(
            javax.inject.Provider<SenderGroupContract> interactorProvider,
            javax.inject.Provider<SegmentContract> repositoryProvider) {
        return new RegisterPresenterFactory(interactorProvider, repositoryProvider);
    }

    public static RegisterPresenter newRegisterPresenter(SenderGroupContract interactor,
            SegmentContract repository) {
        return new RegisterPresenter(interactor, repository);
    }

    @Override
    public RegisterPresenter get() {
        // Both providers are queried on every call, so whether presenters share collaborators
        // depends on how those providers are scoped.
        return new RegisterPresenter(interactorProvider.get(), repositoryProvider.get());
    }
}
