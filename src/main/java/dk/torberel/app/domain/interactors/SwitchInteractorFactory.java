/*
 * Creates UpdateUserNotificationSettingsInteractorImpl instances from four providers: an AppScope,
 * a TorberelApi, a PrefManager and a ConsentInteractor. create stores them. get() resolves each
 * once per call and passes the results through newInstance to the constructor in that order. The
 * resulting interactor thus receives another interactor as a dependency, taken from the same
 * graph.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.PrefManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link UpdateUserNotificationSettingsInteractorImpl} instances.
 */
public final class SwitchInteractorFactory implements Factory<UpdateUserNotificationSettingsInteractorImpl>
{
    private final Provider<AppScope> executor;

    private final Provider<TorberelApi> appPreferences;

    private final Provider<PrefManager> prefManager;

    /**
     * Typed as the ConsentInteractor interface, not an implementation, so the injection graph
     * decides which implementation is supplied.
     */
    private final Provider<ConsentInteractor> consentInteractor;

    public SwitchInteractorFactory(Provider<AppScope> executor, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager, Provider<ConsentInteractor> consentInteractor)
    {
        this.executor = executor;
        this.appPreferences = appPreferences;
        this.prefManager = prefManager;
        this.consentInteractor = consentInteractor;
    }

    public static SwitchInteractorFactory create(Provider<AppScope> executor, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager, Provider<ConsentInteractor> consentInteractor)
    {
        return new SwitchInteractorFactory(executor, appPreferences, prefManager, consentInteractor);
    }

    public static UpdateUserNotificationSettingsInteractorImpl newInstance(AppScope executor, TorberelApi appPreferences, PrefManager prefManager, ConsentInteractor consentInteractor)
    {
        return new UpdateUserNotificationSettingsInteractorImpl(executor, appPreferences, prefManager, consentInteractor);
    }

    @Override
    public UpdateUserNotificationSettingsInteractorImpl get()
    {
        // Resolves all four providers, in field order, for each new interactor.
        return newInstance(executor.get(), appPreferences.get(), prefManager.get(), consentInteractor.get());
    }
}
