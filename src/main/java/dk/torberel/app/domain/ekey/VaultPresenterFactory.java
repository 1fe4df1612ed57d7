/*
 * Each get() resolves one AppScope and one TorberelApi from the stored providers and passes them,
 * in that order, to newInstance, which constructs a new VaultPresenter. create only wraps the two
 * providers in a factory.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VaultPresenter, fed by an AppScope provider and an TorberelApi provider.
 */
public final class VaultPresenterFactory implements Factory<VaultPresenter> {
    private final Provider<AppScope> executor;
    private final Provider<TorberelApi> settings;

    public VaultPresenterFactory(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        this.executor = executorProvider;
        this.settings = settingsProvider;
    }

    @Override
    public VaultPresenter get() {
        return newInstance(executor.get(), settings.get());
    }

    public static VaultPresenterFactory create(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        return new VaultPresenterFactory(executorProvider, settingsProvider);
    }

    /**
     * Callers that already hold resolved dependencies can build a presenter here without going
     * through providers.
     */
    public static VaultPresenter newInstance(AppScope executor, TorberelApi settings) {
        return new VaultPresenter(executor, settings);
    }
}
