package dk.torberel.app.api;

import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.domain.state.AppStateManager;

/**
 * Builds the AuthorizationInterceptor from AppStateManager through DiModule, whatever the class
 * name suggests.
 */
public final class TaskFactory implements g.a.b<AuthorizationInterceptor> {
    private final DiModule module;

    private final i.a.a<AppStateManager> appStateManagerProvider;

    public TaskFactory(DiModule module,
                       i.a.a<AppStateManager> appStateManagerProvider) {
        this.module = module;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public AuthorizationInterceptor get() {
        return provideTask(module, appStateManagerProvider.get());
    }

    public static TaskFactory create(DiModule module,
                                     i.a.a<AppStateManager> appStateManagerProvider) {
        return new TaskFactory(module, appStateManagerProvider);
    }

    /**
     * appStateManagerProvider is read on every get, so each interceptor uses the AppStateManager
     * supplied at that moment.
     */
    public static AuthorizationInterceptor provideTask(DiModule module,
                                                       AppStateManager appStateManager) {
        AuthorizationInterceptor result = module.createAuthorizationInterceptor( appStateManager);
        g.a.d_2.c(result);
        return result;
    }
}
