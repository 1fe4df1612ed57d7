package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.senders.interactors.register.SegmentContract;
import dk.torberel.app.senders.interactors.register.SenderGroupContract;

public final class RegisterPresenterFactory implements g.a.b<RegisterPresenter> {
    private final i.a.a<SenderGroupContract> interactorProvider;

    private final i.a.a<SegmentContract> repositoryProvider;

    public RegisterPresenterFactory(i.a.a<SenderGroupContract> interactorProvider,
            i.a.a<SegmentContract> repositoryProvider) {
        // interactorProvider supplies the SenderGroupContract and repositoryProvider the
        // SegmentContract, in that constructor order.
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RegisterPresenterFactory create(
            i.a.a<SenderGroupContract> interactorProvider,
            i.a.a<SegmentContract> repositoryProvider) {
        return new RegisterPresenterFactory(interactorProvider, repositoryProvider);
    }

    /**
     * Builds a presenter from dependencies the caller already holds, bypassing the stored sources.
     */
    public static RegisterPresenter newRegisterPresenter(SenderGroupContract interactor,
            SegmentContract repository) {
        return new RegisterPresenter(interactor, repository);
    }

    @Override
    public RegisterPresenter get() {
        // Each call reads both sources again and returns a new presenter; nothing is cached.
        return new RegisterPresenter(interactorProvider.get(), repositoryProvider.get());
    }
}
