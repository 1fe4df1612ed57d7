/*
 * Dagger factory that builds a RejectSenderInteractorImpl from an AppScope and a TorberelApi, held
 * in serviceProvider and preferencesProvider respectively. create is the static entry that wraps
 * the providers, and newInstance is the static path for callers that already hold both values.
 */
package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class SenderPresenterFactory implements Factory<RejectSenderInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    private final Provider<TorberelApi> preferencesProvider;

    public SenderPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
                                  Provider<TorberelApi> preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SenderPresenterFactory create(
            Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, Provider<TorberelApi> preferencesProvider) {
        return new SenderPresenterFactory(serviceProvider, preferencesProvider);
    }

    public static RejectSenderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope serviceProvider,
                                                         TorberelApi preferencesProvider) {
        return new RejectSenderInteractorImpl(serviceProvider, preferencesProvider);
    }

    @Override
    public RejectSenderInteractorImpl get() {
        // Resolves both providers on each call, so a new RejectSenderInteractorImpl is built every
        // time and the factory keeps no instance.
        return newInstance(serviceProvider.get(), preferencesProvider.get());
    }
}
