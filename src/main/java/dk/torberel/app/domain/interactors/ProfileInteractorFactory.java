/*
 * Creates RefreshFirebaseTokenInteractorImpl instances from three providers: an AppScope, a
 * TorberelApi and a PrefManager. create holds the providers. get() resolves all three on each call
 * and hands them to newInstance, which passes them to the constructor in that order.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.PrefManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link RefreshFirebaseTokenInteractorImpl} instances.
 */
public final class ProfileInteractorFactory implements Factory<RefreshFirebaseTokenInteractorImpl>
{
    private final Provider<AppScope> executor;

    private final Provider<TorberelApi> appPreferences;

    private final Provider<PrefManager> prefManager;

    public ProfileInteractorFactory(Provider<AppScope> executor, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager)
    {
        this.executor = executor;
        this.appPreferences = appPreferences;
        this.prefManager = prefManager;
    }

    public static ProfileInteractorFactory create(Provider<AppScope> executor, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager)
    {
        return new ProfileInteractorFactory(executor, appPreferences, prefManager);
    }

    /**
     * Bypasses the providers, and its argument order mirrors the constructor. Adding a dependency
     * therefore means updating this method, create and get together.
     */
    public static RefreshFirebaseTokenInteractorImpl newInstance(AppScope executor, TorberelApi appPreferences, PrefManager prefManager)
    {
        return new RefreshFirebaseTokenInteractorImpl(executor, appPreferences, prefManager);
    }

    @Override
    public RefreshFirebaseTokenInteractorImpl get()
    {
        // Returns a fresh interactor on each call.
        return newInstance(executor.get(), appPreferences.get(), prefManager.get());
    }
}
