/*
 * Dagger factory for PermissionManagerImpl. get takes one value from each of three providers, an
 * AppScope, a Context and an AppService, and hands them to newInstance in that order, building a
 * new manager on every call. create and the constructor only store the providers.
 */
package dk.torberel.app.system.managers.permission;

import android.content.Context;

import dk.torberel.app.domain.state.AppService;

public final class PermissionManagerFactory implements dagger.internal.Factory<PermissionManagerImpl> {

    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppService> uiManagerProvider;

    public PermissionManagerFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> executorProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppService> uiManagerProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.uiManagerProvider = uiManagerProvider;
    }

    public static PermissionManagerFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> executorProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppService> uiManagerProvider) {
        return new PermissionManagerFactory(executorProvider, contextProvider, uiManagerProvider);
    }

    /**
     * Static entry point that needs no providers; arguments go straight to the
     * PermissionManagerImpl constructor in the same order.
     */
    public static PermissionManagerImpl newInstance(lib.arch.core.domain.executor.AppScope executor, Context context, AppService uiManager) {
        return new PermissionManagerImpl(executor, context, uiManager);
    }

    @Override
    public PermissionManagerImpl get() {
        // All three providers are read again on each call, so their scoping decides whether
        // managers share collaborators.
        return newInstance(executorProvider.get(), contextProvider.get(), uiManagerProvider.get());
    }
}
