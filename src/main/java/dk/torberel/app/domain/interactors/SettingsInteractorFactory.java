/*
 * Creates SettingsInteractor instances from an AppScope provider and an AuthClient provider. get()
 * resolves both each time and passes them through newInstance to the constructor.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AuthClient;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link SettingsInteractor} instances.
 */
public final class SettingsInteractorFactory implements Factory<SettingsInteractor>
{
    private final Provider<AppScope> executor;

    /**
     * Provider of the AuthClient that each SettingsInteractor receives as its second constructor
     * argument.
     */
    private final Provider<AuthClient> notificationSettingsStore;

    public SettingsInteractorFactory(Provider<AppScope> executor, Provider<AuthClient> notificationSettingsStore)
    {
        this.executor = executor;
        this.notificationSettingsStore = notificationSettingsStore;
    }

    public static SettingsInteractorFactory create(Provider<AppScope> executor, Provider<AuthClient> notificationSettingsStore)
    {
        return new SettingsInteractorFactory(executor, notificationSettingsStore);
    }

    public static SettingsInteractor newInstance(AppScope executor, AuthClient notificationSettingsStore)
    {
        return new SettingsInteractor(executor, notificationSettingsStore);
    }

    @Override
    public SettingsInteractor get()
    {
        // Returns a new SettingsInteractor on each call; which AuthClient instance it gets depends
        // on how that provider is bound.
        return newInstance(executor.get(), notificationSettingsStore.get());
    }
}
