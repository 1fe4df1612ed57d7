/*
 * Builds VerifyEmailInteractorImpl objects for dependency injection from an AppScope executor and
 * a MessageActions instance. Each get() reads both providers again and constructs a fresh
 * interactor, while the static newInstance builds one from values a caller already holds.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;

public final class ChangeMailInteractorFactory implements Factory<VerifyEmailInteractorImpl>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<MessageActions> dataProvider;

    public ChangeMailInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> dataProvider)
    {
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Only wraps the constructor; the providers are stored, not read, until get() runs.
     */
    public static ChangeMailInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> dataProvider)
    {
        return new ChangeMailInteractorFactory(executorProvider, dataProvider);
    }

    public static VerifyEmailInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, MessageActions data)
    {
        return new VerifyEmailInteractorImpl(executor, data);
    }

    @Override
    public VerifyEmailInteractorImpl get()
    {
        // Executor goes first and data second, matching newInstance's parameter order.
        return newInstance(executorProvider.get(), dataProvider.get());
    }
}
