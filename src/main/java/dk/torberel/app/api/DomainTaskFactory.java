package dk.torberel.app.api;

import dk.torberel.app.api.network.DomainTaskImpl;
import dk.torberel.app.domain.state.DownloadManager;

/**
 * Exposes DomainTaskImpl under the DownloadManager type.
 */
public final class DomainTaskFactory implements dagger.internal.Factory<DownloadManager> {
    private final DiModule module;

    private final javax.inject.Provider<DomainTaskImpl> domainTaskProvider;

    public DomainTaskFactory(DiModule module,
                             javax.inject.Provider<DomainTaskImpl> domainTaskProvider) {
        this.module = module;
        this.domainTaskProvider = domainTaskProvider;
    }

    @Override
    public DownloadManager get() {
        return provideDomainTask(module, domainTaskProvider.get());
    }

    public static DomainTaskFactory create(DiModule module,
                                           javax.inject.Provider<DomainTaskImpl> domainTaskProvider) {
        return new DomainTaskFactory(module, domainTaskProvider);
    }

    /**
     * Returns the DomainTaskImpl passed in, cast to DownloadManager; nothing from bindDomainTask
     * is used as the result.
     */
    public static DownloadManager provideDomainTask(DiModule module,
                                                    DomainTaskImpl domainTask) {
        module.bindDomainTask( domainTask);
        dagger.internal.Preconditions.checkNotNullFromProvides(domainTask);
        return (DownloadManager) domainTask;
    }
}
