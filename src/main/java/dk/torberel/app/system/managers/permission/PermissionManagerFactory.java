package dk.torberel.app.system.managers.permission;

import android.content.Context;

import dk.torberel.app.domain.state.AppService;

/**
 * Each get call builds a new PermissionManagerImpl from the three providers.
 */
public final class PermissionManagerFactory implements g.a.b<PermissionManagerImpl> {

    private final i.a.a<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final i.a.a<Context> contextProvider;
    private final i.a.a<AppService> uiManagerProvider;

    public PermissionManagerFactory(i.a.a<lib.arch.core.domain.executor.AppScope> executorProvider, i.a.a<Context> contextProvider, i.a.a<AppService> uiManagerProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.uiManagerProvider = uiManagerProvider;
    }

    public static PermissionManagerFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> executorProvider, i.a.a<Context> contextProvider, i.a.a<AppService> uiManagerProvider) {
        return new PermissionManagerFactory(executorProvider, contextProvider, uiManagerProvider);
    }

    /**
     * Direct constructor path with already resolved dependencies.
     */
    public static PermissionManagerImpl newInstance(lib.arch.core.domain.executor.AppScope executor, Context context, AppService uiManager) {
        return new PermissionManagerImpl(executor, context, uiManager);
    }

    @Override
    public PermissionManagerImpl get() {
        return newInstance(executorProvider.get(), contextProvider.get(), uiManagerProvider.get());
    }
}
