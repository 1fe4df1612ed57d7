/*
 * Supplies UninstallChannelInteractorImpl instances, pairing the executor scope with TorberelApi,
 * both obtained from providers at request time.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Produces UninstallChannelInteractorImpl. Each get() builds a new instance from the executor and
 * TorberelApi providers.
 */
public final class ChannelContentFactory implements Factory<UninstallChannelInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public ChannelContentFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    /**
     * Static equivalent of the constructor; nothing is resolved until get() is called.
     */
    public static ChannelContentFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        return new ChannelContentFactory(executorProvider, appProvider);
    }

    /**
     * Direct construction from dependencies that are already resolved; get() resolves both
     * providers and then calls this.
     */
    public static UninstallChannelInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi app) {
        return new UninstallChannelInteractorImpl(executor, app);
    }

    @Override
    public UninstallChannelInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
