/*
 * Dagger factory for GetCollectionsInteractorImpl, wiring an AppScope executor and a
 * CollectionRepository. get() reads both providers each time and returns a new interactor, and
 * newInstance builds one from values a caller already has.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.CollectionRepository;
import javax.inject.Provider;

public final class SenderCollectionInteractorFactory implements Factory<GetCollectionsInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    /**
     * Supplies the CollectionRepository passed to the interactor as its second argument.
     */
    private final Provider<CollectionRepository> managerProvider;

    public SenderCollectionInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<CollectionRepository> managerProvider) {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
    }

    public static SenderCollectionInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<CollectionRepository> managerProvider) {
        return new SenderCollectionInteractorFactory(executorProvider, managerProvider);
    }

    /**
     * Parameter order matches the interactor constructor: executor, then repository.
     */
    public static GetCollectionsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, CollectionRepository collectionsRepo) {
        return new GetCollectionsInteractorImpl(executor, collectionsRepo);
    }

    @Override
    public GetCollectionsInteractorImpl get() {
        // Providers are queried on every call, so repository sharing depends on how that provider
        // is bound.
        return newInstance(executorProvider.get(), managerProvider.get());
    }

}
