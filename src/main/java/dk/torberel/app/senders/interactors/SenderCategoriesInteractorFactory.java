/*
 * Dagger factory for GetSenderCategoriesInteractorImpl, pairing an AppScope executor with a
 * SenderCategoryRepository. Each get() reads both providers and builds a fresh interactor via
 * newInstance, which can also be called directly with values already in hand.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderCategoryRepository;
import javax.inject.Provider;

public final class SenderCategoriesInteractorFactory
        implements Factory<GetSenderCategoriesInteractorImpl>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    /**
     * Supplies the repository the interactor receives as its second constructor argument.
     */
    private final Provider<SenderCategoryRepository> repositoryProvider;

    public SenderCategoriesInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<SenderCategoryRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SenderCategoriesInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<SenderCategoryRepository> repositoryProvider)
    {
        return new SenderCategoriesInteractorFactory(executorProvider, repositoryProvider);
    }

    /**
     * Only wraps the interactor constructor, passing the arguments in the same order.
     */
    public static GetSenderCategoriesInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, SenderCategoryRepository senderCategoriesRepo)
    {
        return new GetSenderCategoriesInteractorImpl(executor, senderCategoriesRepo);
    }

    @Override
    public GetSenderCategoriesInteractorImpl get()
    {
        // No caching happens here: every call builds a new interactor.
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
