/*
 * Dagger factory that builds a StartPresenter from eleven dependencies, among them
 * ProfileInteractor, PrefManager, AppStateManager, the RSA key and reset-user views, and
 * NotificationManager2. The constructor and create only store the providers. get fetches one
 * instance from each and passes them to newInstance, which calls the StartPresenter constructor in
 * the same fixed order. No dependency is resolved until get runs.
 */
package dk.torberel.app.presentation.ui.start.screens;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.ProfileInteractor;
import dk.torberel.app.domain.notification.NotificationManager2;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.domain.interactors2.RsaKeyPresenceContract;
import dk.torberel.app.domain.interactors2.UriContract;
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView;
import dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView;
import dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartPresenterFactory implements Factory<StartPresenter> {

    /**
     * Field names do not describe what the fields hold. Each field is tied to a constructor
     * argument by position, so go by the type: sessionProvider supplies the ProfileInteractor, and
     * navigatorProvider supplies the NotificationManager2.
     */
    private final Provider<ProfileInteractor> sessionProvider;
    private final Provider<UriContract> settingsProvider;
    private final Provider<PrefManager> configProvider;
    private final Provider<AppConfig> trackerProvider;
    private final Provider<AppStateManager> userProvider;
    private final Provider<UserSettingsManager> appUpdateProvider;
    private final Provider<RsaKeyPresenceContract> cacheProvider;
    private final Provider<RsaKeyView> storageProvider;
    private final Provider<ResetUserView> messageProvider;
    private final Provider<DeleteKeyView> nStackProvider;
    private final Provider<NotificationManager2> navigatorProvider;

    /**
     * Keeps the providers without calling any of them, so building the factory does no work in the
     * dependencies.
     */
    public StartPresenterFactory(Provider<ProfileInteractor> sessionProvider, Provider<UriContract> settingsProvider, Provider<PrefManager> configProvider, Provider<AppConfig> trackerProvider, Provider<AppStateManager> userProvider, Provider<UserSettingsManager> appUpdateProvider, Provider<RsaKeyPresenceContract> cacheProvider, Provider<RsaKeyView> storageProvider, Provider<ResetUserView> messageProvider, Provider<DeleteKeyView> nStackProvider, Provider<NotificationManager2> navigatorProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.appUpdateProvider = appUpdateProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.messageProvider = messageProvider;
        this.nStackProvider = nStackProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static StartPresenterFactory create(Provider<ProfileInteractor> sessionProvider, Provider<UriContract> settingsProvider, Provider<PrefManager> configProvider, Provider<AppConfig> trackerProvider, Provider<AppStateManager> userProvider, Provider<UserSettingsManager> appUpdateProvider, Provider<RsaKeyPresenceContract> cacheProvider, Provider<RsaKeyView> storageProvider, Provider<ResetUserView> messageProvider, Provider<DeleteKeyView> nStackProvider, Provider<NotificationManager2> navigatorProvider) {
        return new StartPresenterFactory(sessionProvider, settingsProvider, configProvider, trackerProvider, userProvider, appUpdateProvider, cacheProvider, storageProvider, messageProvider, nStackProvider, navigatorProvider);
    }

    /**
     * Passes the eleven values to the StartPresenter constructor in the order received. A new
     * parameter must be added here, in the fields, in the constructor, in create and in get, all
     * at the same position.
     */
    public static StartPresenter newInstance(ProfileInteractor session, UriContract settings, PrefManager config, AppConfig tracker, AppStateManager user, UserSettingsManager appUpdate, RsaKeyPresenceContract cache, RsaKeyView storage, ResetUserView message, DeleteKeyView nStack, NotificationManager2 navigator) {
        return new StartPresenter(session, settings, config, tracker, user, appUpdate, cache, storage, message, nStack, navigator);
    }

    @Override
    public StartPresenter get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, once
        // each per call. Whether instances are shared between presenters depends on the provider
        // bindings.
        return newInstance(sessionProvider.get(), settingsProvider.get(), configProvider.get(), trackerProvider.get(), userProvider.get(), appUpdateProvider.get(), cacheProvider.get(), storageProvider.get(), messageProvider.get(), nStackProvider.get(), navigatorProvider.get());
    }
}
