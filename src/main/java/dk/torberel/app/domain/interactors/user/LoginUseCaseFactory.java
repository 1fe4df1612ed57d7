/*
 * Supplies GetUserIdentityInteractor objects to Dagger from three providers: AppConfig,
 * AppStateManager and DecryptLoginContract. create wraps the providers. get() pulls one value from
 * each and passes them to newInstance in the constructor's order: config, then state manager, then
 * decryption contract. newInstance builds the interactor directly for callers that already hold
 * all three values.
 */
package dk.torberel.app.domain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.encryption.DecryptLoginContract;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * This class creates an instance of the class {@link GetUserIdentityInteractor} and is mainly used in the dependency injection process.
 */
public final class LoginUseCaseFactory implements Factory<GetUserIdentityInteractor> {
    private final Provider<AppConfig> apiProvider;

    private final Provider<AppStateManager> appStateManagerProvider;

    private final Provider<DecryptLoginContract> userSettingsProvider;

    /**
     * The providers are only stored here. Nothing is fetched until get() runs, so an error raised
     * by a provider appears at get() time, not at construction.
     */
    public LoginUseCaseFactory(Provider<AppConfig> apiProvider,
                                      Provider<AppStateManager> appStateManagerProvider,
                                      Provider<DecryptLoginContract> userSettingsProvider) {
        this.apiProvider = apiProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static LoginUseCaseFactory create(Provider<AppConfig> apiProvider,
                                                    Provider<AppStateManager> appStateManagerProvider, Provider<DecryptLoginContract> userSettingsProvider) {
        return new LoginUseCaseFactory(apiProvider, appStateManagerProvider, userSettingsProvider);
    }

    public static GetUserIdentityInteractor newInstance(
            AppConfig api, AppStateManager appStateManager, DecryptLoginContract userSettings) {
        return new GetUserIdentityInteractor(api, appStateManager, userSettings);
    }

    @Override
    public GetUserIdentityInteractor get() {
        // A new interactor is built on every call. Whether its dependencies are shared between
        // calls depends on what each provider returns.
        return newInstance(apiProvider.get(), appStateManagerProvider.get(), userSettingsProvider.get());
    }
}
