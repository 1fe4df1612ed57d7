package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Produces UninstallChannelInteractorImpl. Each get() builds a new instance from the executor and
 * TorberelApi providers.
 */
public final class ChannelContentFactory implements Factory<UninstallChannelInteractorImpl> {
    private final Provider<h.a.a.a.a.a> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public ChannelContentFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    public static ChannelContentFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<TorberelApi> appProvider) {
        return new ChannelContentFactory(executorProvider, appProvider);
    }

    public static UninstallChannelInteractorImpl newInstance(h.a.a.a.a.a executor, TorberelApi app) {
        return new UninstallChannelInteractorImpl(executor, app);
    }

    @Override
    public UninstallChannelInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
