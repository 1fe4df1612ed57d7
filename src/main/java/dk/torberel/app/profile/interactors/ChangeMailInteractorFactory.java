package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;

/**
 * Produces VerifyEmailInteractorImpl; each get() resolves both providers again and returns a new
 * instance.
 */
public final class ChangeMailInteractorFactory implements Factory<VerifyEmailInteractorImpl>
{
    private final Provider<h.a.a.a.a.a> executorProvider;
    private final Provider<MessageActions> dataProvider;

    public ChangeMailInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<MessageActions> dataProvider)
    {
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }

    public static ChangeMailInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<MessageActions> dataProvider)
    {
        return new ChangeMailInteractorFactory(executorProvider, dataProvider);
    }

    /**
     * Builds from the given instances without touching the providers.
     */
    public static VerifyEmailInteractorImpl newInstance(h.a.a.a.a.a executor, MessageActions data)
    {
        return new VerifyEmailInteractorImpl(executor, data);
    }

    @Override
    public VerifyEmailInteractorImpl get()
    {
        return newInstance(executorProvider.get(), dataProvider.get());
    }
}
