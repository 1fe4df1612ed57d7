/*
 * Holds providers for the AppScope executor and the TorberelApi. get() reads one value from each
 * and passes both to newInstance, so every call builds a new interactor. create only wraps the two
 * providers, and the static newInstance lets a caller that already holds both values skip the
 * providers.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * This class creates an instance of the class {@link GetStoreboxProfileInteractorImpl} and is mainly used in the dependency injection process.
 */
public final class StoreboxDetailFactory implements Factory<GetStoreboxProfileInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private final Provider<TorberelApi> managerProvider;

    public StoreboxDetailFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> managerProvider) {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
    }

    public static StoreboxDetailFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                               Provider<TorberelApi> managerProvider) {
        return new StoreboxDetailFactory(executorProvider, managerProvider);
    }

    public static GetStoreboxProfileInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi manager) {
        return new GetStoreboxProfileInteractorImpl(executor, manager);
    }

    @Override
    public GetStoreboxProfileInteractorImpl get() {
        // The executor is passed first and the API second, matching the interactor's constructor.
        // A fresh value is requested from each provider on every call.
        return newInstance(executorProvider.get(), managerProvider.get());
    }
}
