/*
 * Dagger factory that builds a RegisterAllPrivateSendersInteractorImpl from an AppScope and a
 * TorberelApi, each taken from its own Provider. create wraps the two providers, and get pulls one
 * value from each and hands them to newInstance, which calls the constructor in that order.
 */
package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class CampaignPresenterFactory implements Factory<RegisterAllPrivateSendersInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    private final Provider<TorberelApi> preferencesProvider;

    public CampaignPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
                                    Provider<TorberelApi> preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CampaignPresenterFactory create(
            Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, Provider<TorberelApi> preferencesProvider) {
        return new CampaignPresenterFactory(serviceProvider, preferencesProvider);
    }

    public static RegisterAllPrivateSendersInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope serviceProvider,
                                                                      TorberelApi preferencesProvider) {
        return new RegisterAllPrivateSendersInteractorImpl(serviceProvider, preferencesProvider);
    }

    @Override
    public RegisterAllPrivateSendersInteractorImpl get() {
        // Each call constructs a new interactor, and the providers are queried again every time,
        // so whether the AppScope and TorberelApi are shared depends on how those providers are
        // bound.
        return newInstance(serviceProvider.get(), preferencesProvider.get());
    }
}
