/*
 * Supplies InstallChannelInteractorImpl instances, pairing the executor scope with TorberelApi,
 * both resolved lazily when an instance is asked for.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Produces InstallChannelInteractorImpl. Each get() builds a new instance from the executor and
 * TorberelApi providers.
 */
public final class ChannelCategoriesFactory implements Factory<InstallChannelInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public ChannelCategoriesFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    /**
     * Static equivalent of the constructor; the providers are stored, not queried.
     */
    public static ChannelCategoriesFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        return new ChannelCategoriesFactory(executorProvider, appProvider);
    }

    /**
     * Direct construction path for callers that already hold the executor and API objects; get()
     * delegates here after resolving both providers.
     */
    public static InstallChannelInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi app) {
        return new InstallChannelInteractorImpl(executor, app);
    }

    @Override
    public InstallChannelInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
