/*
 * Creates GetUserNotificationSettingsInteractorImpl instances from an AppScope provider and a
 * TorberelApi provider. Each get() call resolves both providers and passes the results to
 * newInstance, which calls the two-argument constructor.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link GetUserNotificationSettingsInteractorImpl} instances.
 */
public final class PasswordInteractorFactory implements Factory<GetUserNotificationSettingsInteractorImpl>
{
    private final Provider<AppScope> executor;

    private final Provider<TorberelApi> appPreferences;

    public PasswordInteractorFactory(Provider<AppScope> executor, Provider<TorberelApi> appPreferences)
    {
        this.executor = executor;
        this.appPreferences = appPreferences;
    }

    public static PasswordInteractorFactory create(Provider<AppScope> executor, Provider<TorberelApi> appPreferences)
    {
        return new PasswordInteractorFactory(executor, appPreferences);
    }

    /**
     * Static construction path that takes already resolved dependencies in constructor order.
     */
    public static GetUserNotificationSettingsInteractorImpl newInstance(AppScope executor, TorberelApi appPreferences)
    {
        return new GetUserNotificationSettingsInteractorImpl(executor, appPreferences);
    }

    @Override
    public GetUserNotificationSettingsInteractorImpl get()
    {
        // Nothing is memoized here, so each call yields a separate interactor.
        return newInstance(executor.get(), appPreferences.get());
    }
}
