/*
 * Dagger Factory for AuthorizationInterceptor: get resolves AppStateManager from
 * appStateManagerProvider, and the static provideTask passes it to
 * NetworkModule.createAuthorizationInterceptor, then rejects a null result. Nothing is cached, so
 * each get yields whatever the module returns for that call.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.domain.state.AppStateManager;

/**
 * Builds the AuthorizationInterceptor from AppStateManager through NetworkModule, whatever the class
 * name suggests.
 */
public final class TaskFactory implements dagger.internal.Factory<AuthorizationInterceptor> {
    private final NetworkModule module;

    /**
     * The interceptor is built from this AppStateManager; because it is resolved on each get, the
     * provider's scoping decides whether interceptors share one state manager.
     */
    private final javax.inject.Provider<AppStateManager> appStateManagerProvider;

    public TaskFactory(NetworkModule module,
                       javax.inject.Provider<AppStateManager> appStateManagerProvider) {
        this.module = module;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public AuthorizationInterceptor get() {
        return provideTask(module, appStateManagerProvider.get());
    }

    public static TaskFactory create(NetworkModule module,
                                     javax.inject.Provider<AppStateManager> appStateManagerProvider) {
        return new TaskFactory(module, appStateManagerProvider);
    }

    public static AuthorizationInterceptor provideTask(NetworkModule module,
                                                       AppStateManager appStateManager) {
        AuthorizationInterceptor result = module.createAuthorizationInterceptor( appStateManager);
        // NullPointerException is thrown here if the module yields no interceptor.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
