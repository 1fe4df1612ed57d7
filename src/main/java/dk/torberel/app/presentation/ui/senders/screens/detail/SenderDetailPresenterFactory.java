/*
 * Builds SenderDetailPresenter instances for dependency injection from a SenderDetailContract, a
 * SenderGroupContract and a SegmentContract. The constructor and create only store the providers;
 * they are read in get, which resolves all three on each call and returns a new presenter. The
 * newSenderDetailPresenter method builds one from values the caller already holds.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.torberel.app.senders.interactors.SenderDetailContract;
import dk.torberel.app.senders.interactors.register.SegmentContract;
import dk.torberel.app.senders.interactors.register.SenderGroupContract;

public final class SenderDetailPresenterFactory implements dagger.internal.Factory<SenderDetailPresenter> {
    private final javax.inject.Provider<SenderDetailContract> contextProvider;

    private final javax.inject.Provider<SenderGroupContract> senderUseCaseProvider;

    private final javax.inject.Provider<SegmentContract> repositoryProvider;

    public SenderDetailPresenterFactory(javax.inject.Provider<SenderDetailContract> contextProvider,
            javax.inject.Provider<SenderGroupContract> senderUseCaseProvider,
            javax.inject.Provider<SegmentContract> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.senderUseCaseProvider = senderUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SenderDetailPresenterFactory create(javax.inject.Provider<SenderDetailContract> contextProvider,
            javax.inject.Provider<SenderGroupContract> senderUseCaseProvider,
            javax.inject.Provider<SegmentContract> repositoryProvider) {
        return new SenderDetailPresenterFactory(contextProvider, senderUseCaseProvider, repositoryProvider);
    }

    public static SenderDetailPresenter newSenderDetailPresenter(
            SenderDetailContract context, SenderGroupContract senderUseCase,
            SegmentContract repository) {
        return new SenderDetailPresenter(context, senderUseCase, repository);
    }

    @Override
    public SenderDetailPresenter get() {
        // Each call asks all three providers again, so the presenter receives whatever instances
        // their scoping hands out; the argument order mirrors the constructor's parameters.
        return new SenderDetailPresenter(contextProvider.get(), senderUseCaseProvider.get(),
                repositoryProvider.get());
    }
}
