/*
 * Dagger Factory for the DownloadManager binding: get pulls a DownloadManagerImpl from
 * domainTaskProvider and passes it through the static provideDomainTask, which calls
 * NetworkModule.bindDomainTask before the null check. Nothing is cached here, so every get asks
 * the provider again.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.network.http.DownloadManagerImpl;
import dk.torberel.app.domain.state.DownloadManager;

/**
 * Exposes DownloadManagerImpl under the DownloadManager type.
 */
public final class DomainTaskFactory implements dagger.internal.Factory<DownloadManager> {
    private final NetworkModule module;

    private final javax.inject.Provider<DownloadManagerImpl> domainTaskProvider;

    public DomainTaskFactory(NetworkModule module,
                             javax.inject.Provider<DownloadManagerImpl> domainTaskProvider) {
        this.module = module;
        this.domainTaskProvider = domainTaskProvider;
    }

    @Override
    public DownloadManager get() {
        return provideDomainTask(module, domainTaskProvider.get());
    }

    /**
     * Static entry point for component code; it only wraps the two arguments and calls neither of
     * them.
     */
    public static DomainTaskFactory create(NetworkModule module,
                                           javax.inject.Provider<DownloadManagerImpl> domainTaskProvider) {
        return new DomainTaskFactory(module, domainTaskProvider);
    }

    /**
     * Returns the DownloadManagerImpl passed in, cast to DownloadManager; nothing from bindDomainTask
     * is used as the result.
     */
    public static DownloadManager provideDomainTask(NetworkModule module,
                                                    DownloadManagerImpl domainTask) {
        module.bindDomainTask( domainTask);
        // Throws NullPointerException if domainTask is null, so a null never leaves
        // provideDomainTask as a DownloadManager.
        dagger.internal.Preconditions.checkNotNullFromProvides(domainTask);
        return (DownloadManager) domainTask;
    }
}
