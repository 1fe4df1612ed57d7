/*
 * Supplies GetNotificationsInteractorImpl instances. Each get() call resolves an AppScope provider
 * and a TorberelApi provider and hands both to the constructor through newInstance.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link GetNotificationsInteractorImpl} instances.
 */
public final class AppInteractorFactory implements Factory<GetNotificationsInteractorImpl>
{
    private final Provider<AppScope> executor;

    /**
     * Provider of the TorberelApi that becomes the interactor's second constructor argument.
     */
    private final Provider<TorberelApi> appPreferences;

    public AppInteractorFactory(Provider<AppScope> executor, Provider<TorberelApi> appPreferences)
    {
        this.executor = executor;
        this.appPreferences = appPreferences;
    }

    public static AppInteractorFactory create(Provider<AppScope> executor, Provider<TorberelApi> appPreferences)
    {
        return new AppInteractorFactory(executor, appPreferences);
    }

    public static GetNotificationsInteractorImpl newInstance(AppScope executor, TorberelApi appPreferences)
    {
        return new GetNotificationsInteractorImpl(executor, appPreferences);
    }

    @Override
    public GetNotificationsInteractorImpl get()
    {
        // Each call yields a new interactor; its dependencies are whatever the providers return at
        // that moment.
        return newInstance(executor.get(), appPreferences.get());
    }
}
