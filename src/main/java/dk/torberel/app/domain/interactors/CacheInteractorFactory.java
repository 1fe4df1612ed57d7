/*
 * Creates SendFeedbackInteractor instances from an AppScope provider and an AppStateManager
 * provider. get() resolves both and delegates to newInstance, which passes them to the constructor
 * in that order.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link SendFeedbackInteractor} instances.
 */
public final class CacheInteractorFactory implements Factory<SendFeedbackInteractor>
{
    private final Provider<AppScope> executor;

    private final Provider<AppStateManager> accountStore;

    public CacheInteractorFactory(Provider<AppScope> executor, Provider<AppStateManager> accountStore)
    {
        this.executor = executor;
        this.accountStore = accountStore;
    }

    public static CacheInteractorFactory create(Provider<AppScope> executor, Provider<AppStateManager> accountStore)
    {
        return new CacheInteractorFactory(executor, accountStore);
    }

    /**
     * Static path for callers that already hold the dependencies and need no providers.
     */
    public static SendFeedbackInteractor newInstance(AppScope executor, AppStateManager accountStore)
    {
        return new SendFeedbackInteractor(executor, accountStore);
    }

    @Override
    public SendFeedbackInteractor get()
    {
        // A new SendFeedbackInteractor is returned on every call; this factory caches nothing.
        return newInstance(executor.get(), accountStore.get());
    }
}
