/*
 * Dagger factory for UpdateStoreboxFlagsInteractorImpl, built from an AppScope executor and a
 * TorberelApi. create stores the two providers. get() draws one value from each and passes them to
 * newInstance, which constructs the interactor, so repeated get() calls give separate instances.
 * newInstance can also be called directly with both values.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * This class creates an instance of the class {@link UpdateStoreboxFlagsInteractorImpl} and is mainly used in the dependency injection process.
 */
public final class StoreboxListFactory implements Factory<UpdateStoreboxFlagsInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private final Provider<TorberelApi> managerProvider;

    public StoreboxListFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> managerProvider) {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
    }

    public static StoreboxListFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                             Provider<TorberelApi> managerProvider) {
        return new StoreboxListFactory(executorProvider, managerProvider);
    }

    public static UpdateStoreboxFlagsInteractorImpl newInstance(
            lib.arch.core.domain.executor.AppScope executor, TorberelApi manager) {
        return new UpdateStoreboxFlagsInteractorImpl(executor, manager);
    }

    @Override
    public UpdateStoreboxFlagsInteractorImpl get() {
        // Each call asks both providers again, so a new executor or API instance is used whenever
        // the providers return one.
        return newInstance(executorProvider.get(), managerProvider.get());
    }
}
