package dk.torberel.app.domain.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a SetEKeyVaultInteractorImpl from an AppScope provider and an
 * TorberelApi provider.
 */
public final class VaultSubmitPresenterFactory implements Factory<SetEKeyVaultInteractorImpl> {
    private final Provider<AppScope> executor;
    private final Provider<TorberelApi> settings;

    public VaultSubmitPresenterFactory(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        this.executor = executorProvider;
        this.settings = settingsProvider;
    }

    @Override
    public SetEKeyVaultInteractorImpl get() {
        // Each call reads both providers and constructs a new instance, so nothing is cached here.
        return newInstance(executor.get(), settings.get());
    }

    public static VaultSubmitPresenterFactory create(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        return new VaultSubmitPresenterFactory(executorProvider, settingsProvider);
    }

    public static SetEKeyVaultInteractorImpl newInstance(AppScope executor, TorberelApi settings) {
        return new SetEKeyVaultInteractorImpl(executor, settings);
    }
}
