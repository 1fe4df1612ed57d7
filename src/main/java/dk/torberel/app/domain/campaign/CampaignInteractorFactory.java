/*
 * Supplies CampaignStateInteractorImpl instances to the dependency graph, resolving its executor
 * and API dependencies from providers only when an instance is requested.
 */
package dk.torberel.app.domain.campaign;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Despite its name, this factory produces CampaignStateInteractorImpl. Each get() creates a new
 * instance from the executor and TorberelApi providers.
 */
public final class CampaignInteractorFactory implements Factory<CampaignStateInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public CampaignInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    /**
     * Static equivalent of the constructor; it only stores the providers and resolves nothing yet.
     */
    public static CampaignInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        return new CampaignInteractorFactory(executorProvider, appProvider);
    }

    /**
     * Builds an instance directly from dependencies that are already resolved, bypassing the
     * providers; get() routes through here.
     */
    public static CampaignStateInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi app) {
        return new CampaignStateInteractorImpl(executor, app);
    }

    @Override
    public CampaignStateInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
