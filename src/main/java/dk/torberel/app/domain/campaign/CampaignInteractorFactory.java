package dk.torberel.app.domain.campaign;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Despite its name, this factory produces CampaignStateInteractorImpl. Each get() creates a new
 * instance from the executor and TorberelApi providers.
 */
public final class CampaignInteractorFactory implements Factory<CampaignStateInteractorImpl> {
    private final Provider<h.a.a.a.a.a> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public CampaignInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    public static CampaignInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<TorberelApi> appProvider) {
        return new CampaignInteractorFactory(executorProvider, appProvider);
    }

    public static CampaignStateInteractorImpl newInstance(h.a.a.a.a.a executor, TorberelApi app) {
        return new CampaignStateInteractorImpl(executor, app);
    }

    @Override
    public CampaignStateInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
