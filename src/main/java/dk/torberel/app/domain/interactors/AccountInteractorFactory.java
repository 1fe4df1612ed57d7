/*
 * Builds EnableBiometricForUserInteractor objects for Dagger from three providers: an AppScope, an
 * AppStateManager and a UserSettingsManager. create wraps the providers once. Each get() call then
 * pulls one instance from every provider and hands them to newInstance, which calls the
 * constructor in that same argument order.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link EnableBiometricForUserInteractor} instances.
 */
public final class AccountInteractorFactory implements Factory<EnableBiometricForUserInteractor>
{
    private final Provider<AppScope> executor;

    private final Provider<AppStateManager> accountStore;

    private final Provider<UserSettingsManager> profileStore;

    public AccountInteractorFactory(Provider<AppScope> executor, Provider<AppStateManager> accountStore, Provider<UserSettingsManager> profileStore)
    {
        this.executor = executor;
        this.accountStore = accountStore;
        this.profileStore = profileStore;
    }

    public static AccountInteractorFactory create(Provider<AppScope> executor, Provider<AppStateManager> accountStore, Provider<UserSettingsManager> profileStore)
    {
        return new AccountInteractorFactory(executor, accountStore, profileStore);
    }

    /**
     * Direct construction path that skips the providers; the argument order must match the
     * interactor's constructor.
     */
    public static EnableBiometricForUserInteractor newInstance(AppScope executor, AppStateManager accountStore, UserSettingsManager profileStore)
    {
        return new EnableBiometricForUserInteractor(executor, accountStore, profileStore);
    }

    @Override
    public EnableBiometricForUserInteractor get()
    {
        // Providers are resolved on each call, not when the factory is built, so whether the
        // dependencies are shared depends on how they are bound.
        return newInstance(executor.get(), accountStore.get(), profileStore.get());
    }
}
