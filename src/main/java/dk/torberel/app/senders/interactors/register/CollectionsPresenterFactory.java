/*
 * Dagger factory that builds a GetPendingInteractorImpl, passing the AppScope first and the
 * TorberelApi second. create and the constructor only store the two providers, and nothing is
 * resolved until get runs.
 */
package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class CollectionsPresenterFactory implements Factory<GetPendingInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    private final Provider<TorberelApi> preferencesProvider;

    public CollectionsPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
                                       Provider<TorberelApi> preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CollectionsPresenterFactory create(
            Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, Provider<TorberelApi> preferencesProvider) {
        return new CollectionsPresenterFactory(serviceProvider, preferencesProvider);
    }

    public static GetPendingInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope serviceProvider,
                                                       TorberelApi preferencesProvider) {
        return new GetPendingInteractorImpl(serviceProvider, preferencesProvider);
    }

    @Override
    public GetPendingInteractorImpl get() {
        // Resolves both providers on every call and returns a newly constructed interactor, so
        // callers that want one shared interactor must keep the result.
        return newInstance(serviceProvider.get(), preferencesProvider.get());
    }
}
