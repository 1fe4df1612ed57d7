/*
 * Supplies GetEKeyVaultInteractorImpl instances to Dagger. Two providers are stored at
 * construction, and each get() resolves an AppScope and a TorberelApi and passes them to
 * newInstance, which constructs a fresh interactor. The static create and newInstance methods give
 * entry points from providers and from resolved values.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a GetEKeyVaultInteractorImpl from an AppScope provider and an
 * TorberelApi provider.
 */
public final class SignatureTimePresenterFactory implements Factory<GetEKeyVaultInteractorImpl> {
    private final Provider<AppScope> executor;
    private final Provider<TorberelApi> settings;

    public SignatureTimePresenterFactory(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        this.executor = executorProvider;
        this.settings = settingsProvider;
    }

    @Override
    public GetEKeyVaultInteractorImpl get() {
        // Both providers are consulted on every call, executor before settings; any reuse of
        // instances comes from the providers.
        return newInstance(executor.get(), settings.get());
    }

    public static SignatureTimePresenterFactory create(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        return new SignatureTimePresenterFactory(executorProvider, settingsProvider);
    }

    public static GetEKeyVaultInteractorImpl newInstance(AppScope executor, TorberelApi settings) {
        return new GetEKeyVaultInteractorImpl(executor, settings);
    }
}
