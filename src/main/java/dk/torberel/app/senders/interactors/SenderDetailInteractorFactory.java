/*
 * Dagger factory for GetSenderDetailInteractorImpl, combining an AppScope executor with a
 * SenderRepository. Each get() reads both providers and constructs a new interactor, and
 * newInstance offers the same construction from values already resolved.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderRepository;
import javax.inject.Provider;

public final class SenderDetailInteractorFactory implements Factory<GetSenderDetailInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    /**
     * Supplies the SenderRepository the interactor receives as its second argument.
     */
    private final Provider<SenderRepository> repositoryProvider;

    public SenderDetailInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<SenderRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SenderDetailInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<SenderRepository> repositoryProvider) {
        return new SenderDetailInteractorFactory(executorProvider, repositoryProvider);
    }

    /**
     * Static, so it needs no factory instance or providers.
     */
    public static GetSenderDetailInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, SenderRepository sendersRepository) {
        return new GetSenderDetailInteractorImpl(executor, sendersRepository);
    }

    @Override
    public GetSenderDetailInteractorImpl get() {
        // Returns a new interactor on every call; nothing is cached here.
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }

}
