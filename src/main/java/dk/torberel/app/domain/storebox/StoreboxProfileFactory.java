/*
 * Dagger factory for GetStoreboxCreditCardsInteractorImpl. It keeps providers for the AppScope
 * executor and the TorberelApi. On every get() it reads both and builds a new interactor through
 * newInstance, executor first and API second. Code that already holds both dependencies can call
 * newInstance itself and bypass the providers.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * This class creates an instance of the class {@link GetStoreboxCreditCardsInteractorImpl} and is mainly used in the dependency injection process.
 */
public final class StoreboxProfileFactory implements Factory<GetStoreboxCreditCardsInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private final Provider<TorberelApi> managerProvider;

    public StoreboxProfileFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> managerProvider) {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
    }

    public static StoreboxProfileFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                                Provider<TorberelApi> managerProvider) {
        return new StoreboxProfileFactory(executorProvider, managerProvider);
    }

    public static GetStoreboxCreditCardsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi manager) {
        return new GetStoreboxCreditCardsInteractorImpl(executor, manager);
    }

    @Override
    public GetStoreboxCreditCardsInteractorImpl get() {
        // No instance is kept between calls. Each get() constructs a new interactor from whatever
        // the providers return at that moment.
        return newInstance(executorProvider.get(), managerProvider.get());
    }
}
