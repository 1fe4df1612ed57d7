/*
 * Creates RatingInteractor instances from an AppScope provider and a PrefManager provider. Each
 * get() call resolves both and passes them to the constructor through newInstance.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.PrefManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link RatingInteractor} instances.
 */
public final class RatingInteractorFactory implements Factory<RatingInteractor>
{
    private final Provider<AppScope> executor;

    private final Provider<PrefManager> prefManager;

    public RatingInteractorFactory(Provider<AppScope> executor, Provider<PrefManager> prefManager)
    {
        this.executor = executor;
        this.prefManager = prefManager;
    }

    public static RatingInteractorFactory create(Provider<AppScope> executor, Provider<PrefManager> prefManager)
    {
        return new RatingInteractorFactory(executor, prefManager);
    }

    /**
     * Takes resolved dependencies directly, in constructor order.
     */
    public static RatingInteractor newInstance(AppScope executor, PrefManager prefManager)
    {
        return new RatingInteractor(executor, prefManager);
    }

    @Override
    public RatingInteractor get()
    {
        // The new interactor has no pending input yet; setPendingInput must be called before it
        // runs, or it records nothing.
        return newInstance(executor.get(), prefManager.get());
    }
}
