/*
 * Dagger factory that builds a GetRegistrationsInteractorImpl from an AppScope and a TorberelApi.
 * The static newInstance lets code that already holds both values build the interactor without
 * providers, while get resolves the providers first.
 */
package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class RegistrationsPresenterFactory implements Factory<GetRegistrationsInteractorImpl> {
    /**
     * serviceProvider supplies the AppScope and preferencesProvider the TorberelApi, and get
     * passes them to the constructor in that order; swapping them would not compile because the
     * two types differ.
     */
    private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    private final Provider<TorberelApi> preferencesProvider;

    public RegistrationsPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
                                         Provider<TorberelApi> preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static RegistrationsPresenterFactory create(
            Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, Provider<TorberelApi> preferencesProvider) {
        return new RegistrationsPresenterFactory(serviceProvider, preferencesProvider);
    }

    public static GetRegistrationsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope serviceProvider,
                                                             TorberelApi preferencesProvider) {
        return new GetRegistrationsInteractorImpl(serviceProvider, preferencesProvider);
    }

    @Override
    public GetRegistrationsInteractorImpl get() {
        return newInstance(serviceProvider.get(), preferencesProvider.get());
    }
}
