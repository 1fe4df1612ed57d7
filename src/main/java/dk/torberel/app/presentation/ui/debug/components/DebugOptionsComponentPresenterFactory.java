/*
 * Builds DebugOptionsComponentPresenter instances for the dependency graph. The factory keeps
 * three providers and resolves nothing up front. Each get() call asks every provider for a value
 * and passes the PrefManager, AppConfig and SettingsStore, in that order, to newInstance, which
 * calls the presenter constructor.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.repositories.SettingsStore;
import dk.torberel.app.domain.state.PrefManager;

import javax.inject.Provider;

public final class DebugOptionsComponentPresenterFactory implements Factory<DebugOptionsComponentPresenter>
{
    private final Provider<PrefManager> dataProvider;

    private final Provider<AppConfig> accountProvider;

    private final Provider<SettingsStore> loginProvider;

    public DebugOptionsComponentPresenterFactory(Provider<PrefManager> dataProvider, Provider<AppConfig> accountProvider, Provider<SettingsStore> loginProvider)
    {
        this.dataProvider = dataProvider;
        this.accountProvider = accountProvider;
        this.loginProvider = loginProvider;
    }

    @Override
    public DebugOptionsComponentPresenter get()
    {
        // The providers are queried on every call. Whether two presenters share the same
        // PrefManager, AppConfig or SettingsStore therefore depends on how those bindings are
        // scoped, not on this factory.
        return newInstance(dataProvider.get(), accountProvider.get(), loginProvider.get());
    }

    /**
     * Only wraps the providers and does not call them, so dependency resolution is deferred until
     * get().
     */
    public static DebugOptionsComponentPresenterFactory create(Provider<PrefManager> dataProvider, Provider<AppConfig> accountProvider, Provider<SettingsStore> loginProvider)
    {
        return new DebugOptionsComponentPresenterFactory(dataProvider, accountProvider, loginProvider);
    }

    /**
     * Builds a presenter from objects that are already resolved, bypassing the providers. The
     * argument order must stay aligned with the presenter constructor.
     */
    public static DebugOptionsComponentPresenter newInstance(PrefManager dataManager, AppConfig account, SettingsStore userManager)
    {
        return new DebugOptionsComponentPresenter(dataManager, account, userManager);
    }
}
