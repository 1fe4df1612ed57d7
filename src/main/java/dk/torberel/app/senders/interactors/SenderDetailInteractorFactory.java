package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderRepository;
import javax.inject.Provider;

/**
 * Dagger factory for GetSenderDetailInteractorImpl; each get() resolves both providers again and
 * returns a new instance.
 */
public final class SenderDetailInteractorFactory implements Factory<GetSenderDetailInteractorImpl> {
    private final Provider<h.a.a.a.a.a> executorProvider;
    private final Provider<SenderRepository> repositoryProvider;

    public SenderDetailInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<SenderRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SenderDetailInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<SenderRepository> repositoryProvider) {
        return new SenderDetailInteractorFactory(executorProvider, repositoryProvider);
    }

    /**
     * Skips the providers and uses the given repository directly.
     */
    public static GetSenderDetailInteractorImpl newInstance(h.a.a.a.a.a executor, SenderRepository sendersRepository) {
        return new GetSenderDetailInteractorImpl(executor, sendersRepository);
    }

    @Override
    public GetSenderDetailInteractorImpl get() {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }

}
