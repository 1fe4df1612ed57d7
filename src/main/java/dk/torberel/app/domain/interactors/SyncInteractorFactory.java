/*
 * Creates SyncInteractor instances from eleven providers: scope, session, settings store, app
 * state, two cache managers, login repository, API, preferences, configuration and migration.
 * create only stores the providers. get() resolves every one of them on each call and forwards the
 * results through newInstance to the constructor in a fixed order. The type and position of each
 * argument, not its field name, decide where it goes.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.MigrationManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.SessionManager;
import dk.torberel.app.domain.repositories.SettingsStore;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link SyncInteractor} instances.
 */
public final class SyncInteractorFactory implements Factory<SyncInteractor>
{
    private final Provider<AppScope> executor;

    private final Provider<SessionManager> sessionManager;

    /**
     * Provider of the SettingsStore, the third constructor argument.
     */
    private final Provider<SettingsStore> mailboxRepository;

    private final Provider<AppStateManager> accountStore;

    /**
     * Provider of CacheManager2, the fifth argument, which comes before the CacheManager provider.
     * The two types differ, so swapping them would not type-check.
     */
    private final Provider<CacheManager2> settingsStore;

    private final Provider<CacheManager> notificationRepository;

    /**
     * Provider of the LoginRepository, the seventh argument.
     */
    private final Provider<LoginRepository> notificationStore;

    private final Provider<TorberelApi> appPreferences;

    private final Provider<PrefManager> prefManager;

    /**
     * Provider of the AppConfig, the tenth argument.
     */
    private final Provider<AppConfig> cacheManager;

    private final Provider<MigrationManager> migrationManager;

    /**
     * Parameters keep the same order as the SyncInteractor constructor, which newInstance relies
     * on. Adding a dependency requires matching changes here and in create, newInstance and get.
     */
    public SyncInteractorFactory(Provider<AppScope> executor, Provider<SessionManager> sessionManager, Provider<SettingsStore> mailboxRepository, Provider<AppStateManager> accountStore, Provider<CacheManager2> settingsStore, Provider<CacheManager> notificationRepository, Provider<LoginRepository> notificationStore, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager, Provider<AppConfig> cacheManager, Provider<MigrationManager> migrationManager)
    {
        this.executor = executor;
        this.sessionManager = sessionManager;
        this.mailboxRepository = mailboxRepository;
        this.accountStore = accountStore;
        this.settingsStore = settingsStore;
        this.notificationRepository = notificationRepository;
        this.notificationStore = notificationStore;
        this.appPreferences = appPreferences;
        this.prefManager = prefManager;
        this.cacheManager = cacheManager;
        this.migrationManager = migrationManager;
    }

    public static SyncInteractorFactory create(Provider<AppScope> executor, Provider<SessionManager> sessionManager, Provider<SettingsStore> mailboxRepository, Provider<AppStateManager> accountStore, Provider<CacheManager2> settingsStore, Provider<CacheManager> notificationRepository, Provider<LoginRepository> notificationStore, Provider<TorberelApi> appPreferences, Provider<PrefManager> prefManager, Provider<AppConfig> cacheManager, Provider<MigrationManager> migrationManager)
    {
        return new SyncInteractorFactory(executor, sessionManager, mailboxRepository, accountStore, settingsStore, notificationRepository, notificationStore, appPreferences, prefManager, cacheManager, migrationManager);
    }

    /**
     * Positional pass-through in the order scope, session, SettingsStore, AppStateManager,
     * CacheManager2, CacheManager, LoginRepository, TorberelApi, PrefManager, AppConfig,
     * MigrationManager.
     */
    public static SyncInteractor newInstance(AppScope executor, SessionManager sessionManager, SettingsStore mailboxRepository, AppStateManager accountStore, CacheManager2 settingsStore, CacheManager notificationRepository, LoginRepository notificationStore, TorberelApi appPreferences, PrefManager prefManager, AppConfig cacheManager, MigrationManager migrationManager)
    {
        return new SyncInteractor(executor, sessionManager, mailboxRepository, accountStore, settingsStore, notificationRepository, notificationStore, appPreferences, prefManager, cacheManager, migrationManager);
    }

    @Override
    public SyncInteractor get()
    {
        // Makes eleven provider calls per interactor. Any provider that builds a new object on
        // each call gives every SyncInteractor its own copy of that dependency.
        return newInstance(executor.get(), sessionManager.get(), mailboxRepository.get(), accountStore.get(), settingsStore.get(), notificationRepository.get(), notificationStore.get(), appPreferences.get(), prefManager.get(), cacheManager.get(), migrationManager.get());
    }
}
