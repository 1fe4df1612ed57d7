/*
 * Supplies UnRegisterInteractorImpl instances for dependency injection. Like
 * SenderGroupPresenterFactory, it needs an AppConfig in addition to the AppScope and TorberelApi.
 * create and the constructor store the three providers, get resolves them, and newInstance runs
 * the constructor.
 */
package dk.torberel.app.senders.interactors.register;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;

import javax.inject.Provider;

/**
 * Dagger factory that builds an UnRegisterInteractorImpl. Arguments are passed in constructor
 * order: the first provider's value, then TorberelApi, then AppConfig.
 */
public final class SegmentPresenterFactory implements Factory<UnRegisterInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    private final Provider<TorberelApi> preferencesProvider;

    /**
     * Holds the AppConfig provider, which get resolves last.
     */
    private final Provider<AppConfig> repositoryProvider;

    public SegmentPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
                                   Provider<TorberelApi> preferencesProvider,
                                   Provider<AppConfig> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SegmentPresenterFactory create(
            Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, Provider<TorberelApi> preferencesProvider,
            Provider<AppConfig> repositoryProvider) {
        return new SegmentPresenterFactory(serviceProvider, preferencesProvider, repositoryProvider);
    }

    public static UnRegisterInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope serviceProvider,
                                                       TorberelApi preferencesProvider,
                                                       AppConfig repositoryProvider) {
        // Static so that code already holding the three values can build the interactor without
        // going through providers; the arguments go straight to the constructor, with no null
        // checks here.
        return new UnRegisterInteractorImpl(serviceProvider, preferencesProvider, repositoryProvider);
    }

    @Override
    public UnRegisterInteractorImpl get() {
        // Each call queries all three providers again and constructs a new interactor.
        return newInstance(serviceProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }
}
