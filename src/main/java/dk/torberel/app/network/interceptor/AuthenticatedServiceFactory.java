/*
 * Dagger factory that builds an AuthenticatedService from four injected dependencies. It keeps one
 * Provider per dependency. Each get() call pulls a value from every provider and passes them in
 * constructor order to the static newInstance. The static create method builds the factory from
 * the providers, and newInstance builds the service directly from values that are already
 * resolved.
 */
package dk.torberel.app.network.interceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.UserSettingsManager;

public final class AuthenticatedServiceFactory implements Factory<AuthenticatedService> {

    /**
     * Values are fetched from the providers on each get(), not when the factory is built, so the
     * providers' own scoping decides whether instances are shared.
     */
    private final Provider<AppStateManager> appStateManagerProvider;
    private final Provider<UserSettingsManager> userSettingsManagerProvider;
    private final Provider<AppService> appServiceProvider;
    private final Provider<AuthClient> authClientProvider;

    /**
     * Only stores the four providers; nothing is resolved until get() is called.
     */
    public AuthenticatedServiceFactory(
            Provider<AppStateManager> appStateManagerProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<AppService> appServiceProvider,
            Provider<AuthClient> authClientProvider)
    {
        super();
        this.appStateManagerProvider = appStateManagerProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.appServiceProvider = appServiceProvider;
        this.authClientProvider = authClientProvider;
    }

    @Override
    public AuthenticatedService get() {
        // Calls the providers in argument order, so a provider that depends on an earlier one's
        // side effects sees them. Each call builds a new AuthenticatedService.
        return newInstance(appStateManagerProvider.get(),
                userSettingsManagerProvider.get(),
                appServiceProvider.get(),
                authClientProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static AuthenticatedServiceFactory create(
            Provider<AppStateManager> appStateManagerProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<AppService> appServiceProvider,
            Provider<AuthClient> authClientProvider)
    {
        return new AuthenticatedServiceFactory(
                appStateManagerProvider,
                userSettingsManagerProvider,
                appServiceProvider,
                authClientProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the service without going through
     * providers. The argument order must match the AuthenticatedService constructor.
     */
    public static AuthenticatedService newInstance(
            AppStateManager appStateManager,
            dk.torberel.app.domain.state.UserSettingsManager userSettingsManager,
            AppService appService,
            AuthClient authClient)
    {
        return new AuthenticatedService(appStateManager, userSettingsManager, appService, authClient);
    }
}
