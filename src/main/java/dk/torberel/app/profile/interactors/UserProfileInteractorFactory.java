/*
 * Dagger factory building UpdateUserInteractorImpl from an AppScope executor and MessageActions.
 * get() reads both providers each time and returns a new interactor, and newInstance builds one
 * from values already held.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;

public final class UserProfileInteractorFactory
        implements Factory<UpdateUserInteractorImpl>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<MessageActions> dataProvider;

    public UserProfileInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> dataProvider)
    {
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    public static UserProfileInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> dataProvider)
    {
        return new UserProfileInteractorFactory(executorProvider, dataProvider);
    }

    /**
     * Static, so callers can build the interactor without creating this factory.
     */
    public static UpdateUserInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, MessageActions data)
    {
        return new UpdateUserInteractorImpl(executor, data);
    }

    @Override
    public UpdateUserInteractorImpl get()
    {
        // Two get() calls give two interactors, even if the providers return the same executor and
        // data.
        return newInstance(executorProvider.get(), dataProvider.get());
    }
}
