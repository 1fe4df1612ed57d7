package dk.torberel.app.domain.interactors.user.ngdp;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * This class creates an instance of the class {@link RegisterNgdpConsentInteractorImpl} and is mainly used in the dependency injection process.
 */
public final class CampaignRegistrationFactory implements Factory<dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private final Provider<TorberelApi> managerProvider;

    public CampaignRegistrationFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> managerProvider) {
        this.executorProvider = executorProvider;
        this.managerProvider = managerProvider;
    }

    public static CampaignRegistrationFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                                     Provider<TorberelApi> managerProvider) {
        return new CampaignRegistrationFactory(executorProvider, managerProvider);
    }

    /**
     * Static path for callers that already hold the executor and TorberelApi. It bypasses the
     * providers.
     */
    public static RegisterNgdpConsentInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi manager) {
        return new RegisterNgdpConsentInteractorImpl(executor, manager);
    }

    /**
     * Each call resolves both providers and returns a new RegisterNgdpConsentInteractorImpl.
     * Nothing is cached in this factory.
     */
    @Override
    public RegisterNgdpConsentInteractorImpl get() {
        return newInstance(executorProvider.get(), managerProvider.get());
    }
}
