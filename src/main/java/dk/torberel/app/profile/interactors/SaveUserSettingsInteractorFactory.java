/*
 * Dagger factory for SaveUserSettingsInteractor, holding providers for the executor, the app-state
 * manager and the user-settings manager. Each get() reads all three providers and builds a new
 * interactor through newInstance. Callers can also use newInstance directly with values they
 * already hold.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class SaveUserSettingsInteractorFactory implements Factory<SaveUserSettingsInteractor>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    /**
     * Supplies the manager whose AppState receives the saved settings as current.
     */
    private final Provider<AppStateManager> appStateProvider;
    /**
     * Supplies the store that putSettings writes into, keyed by settings id.
     */
    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    public SaveUserSettingsInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<AppStateManager> appStateProvider, Provider<UserSettingsManager> userSettingsManagerProvider)
    {
        this.executorProvider = executorProvider;
        this.appStateProvider = appStateProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
    }

    public static SaveUserSettingsInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<AppStateManager> appStateProvider, Provider<UserSettingsManager> userSettingsManagerProvider)
    {
        return new SaveUserSettingsInteractorFactory(executorProvider, appStateProvider, userSettingsManagerProvider);
    }

    /**
     * Argument order mirrors the interactor constructor: executor, app-state manager, then
     * settings manager.
     */
    public static SaveUserSettingsInteractor newInstance(lib.arch.core.domain.executor.AppScope executor, AppStateManager appState, UserSettingsManager userSettingsManager)
    {
        return new SaveUserSettingsInteractor(executor, appState, userSettingsManager);
    }

    @Override
    public SaveUserSettingsInteractor get()
    {
        // All three providers are read on every call, so whether instances are shared depends on
        // how they are bound.
        return newInstance(this.executorProvider.get(), this.appStateProvider.get(), this.userSettingsManagerProvider.get());
    }
}
