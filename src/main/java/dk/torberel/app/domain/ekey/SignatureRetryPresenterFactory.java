/*
 * Supplies GetEKeyMasterkeyInteractorImpl instances to Dagger. The constructor keeps two
 * providers, and each get() asks them for an AppScope and a TorberelApi and passes both to
 * newInstance, which constructs a new interactor. create wraps providers in a factory, and
 * newInstance builds the interactor from values already resolved.
 */
package dk.torberel.app.domain.ekey;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a GetEKeyMasterkeyInteractorImpl from an AppScope provider and an
 * TorberelApi provider.
 */
public final class SignatureRetryPresenterFactory implements Factory<GetEKeyMasterkeyInteractorImpl> {
    private final Provider<AppScope> executor;
    private final Provider<TorberelApi> settings;

    public SignatureRetryPresenterFactory(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        this.executor = executorProvider;
        this.settings = settingsProvider;
    }

    @Override
    public GetEKeyMasterkeyInteractorImpl get() {
        // Providers are queried on every call, executor first and then settings, so whether
        // instances are shared is decided by the providers and not by this factory.
        return newInstance(executor.get(), settings.get());
    }

    public static SignatureRetryPresenterFactory create(Provider<AppScope> executorProvider, Provider<TorberelApi> settingsProvider) {
        return new SignatureRetryPresenterFactory(executorProvider, settingsProvider);
    }

    public static GetEKeyMasterkeyInteractorImpl newInstance(AppScope executor, TorberelApi settings) {
        return new GetEKeyMasterkeyInteractorImpl(executor, settings);
    }
}
