package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;

/**
 * Produces UpdateUserInteractorImpl from an executor and MessageActions; each get() builds a new
 * one from fresh provider values.
 */
public final class UserProfileInteractorFactory
        implements Factory<UpdateUserInteractorImpl>
{
    private final Provider<h.a.a.a.a.a> executorProvider;
    private final Provider<MessageActions> dataProvider;

    public UserProfileInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<MessageActions> dataProvider)
    {
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    public static UserProfileInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<MessageActions> dataProvider)
    {
        return new UserProfileInteractorFactory(executorProvider, dataProvider);
    }

    /**
     * Builds straight from the given instances and skips the providers.
     */
    public static UpdateUserInteractorImpl newInstance(h.a.a.a.a.a executor, MessageActions data)
    {
        return new UpdateUserInteractorImpl(executor, data);
    }

    @Override
    public UpdateUserInteractorImpl get()
    {
        return newInstance(executorProvider.get(), dataProvider.get());
    }
}
