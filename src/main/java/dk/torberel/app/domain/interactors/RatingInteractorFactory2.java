/*
 * Supplies RatingInteractor2 instances from four providers: executor scope, PrefManager,
 * AppStateManager and AppConfig. Nothing is resolved at construction. Each get() queries every
 * provider once and builds a fresh interactor, so state such as the registered output function is
 * never shared between instances from separate calls.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;

public final class RatingInteractorFactory2 implements Factory<RatingInteractor2> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<AppStateManager> appStateManagerProvider;
    private final Provider<AppConfig> appConfigProvider;

    public RatingInteractorFactory2(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<PrefManager> prefManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppConfig> appConfigProvider) {
        this.executorProvider = executorProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Static equivalent of the constructor, keeping the provider order aligned with
     * RatingInteractor2's constructor.
     */
    public static RatingInteractorFactory2 create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<PrefManager> prefManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppConfig> appConfigProvider) {
        return new RatingInteractorFactory2(executorProvider, prefManagerProvider, appStateManagerProvider, appConfigProvider);
    }

    /**
     * Builds the interactor directly from resolved dependencies; RatingInteractor2's constructor
     * rejects any null argument.
     */
    public static RatingInteractor2 newInstance(lib.arch.core.domain.executor.AppScope executor, PrefManager prefManager, AppStateManager appStateManager, AppConfig appConfig) {
        return new RatingInteractor2(executor, prefManager, appStateManager, appConfig);
    }

    @Override
    public RatingInteractor2 get() {
        return newInstance(this.executorProvider.get(), this.prefManagerProvider.get(), this.appStateManagerProvider.get(), this.appConfigProvider.get());
    }
}
