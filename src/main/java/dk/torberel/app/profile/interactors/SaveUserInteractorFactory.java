/*
 * Dagger factory producing SaveUserInteractor from an AppScope executor and a LoginRepository.
 * get() reads both providers on each call and builds a new interactor, and newInstance does the
 * same from values already in hand.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;

public final class SaveUserInteractorFactory implements Factory<SaveUserInteractor>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<LoginRepository> userManagerProvider;

    public SaveUserInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider)
    {
        this.executorProvider = executorProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Same as calling the constructor; the providers are not read until get().
     */
    public static SaveUserInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider)
    {
        return new SaveUserInteractorFactory(executorProvider, userManagerProvider);
    }

    public static SaveUserInteractor newInstance(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager)
    {
        return new SaveUserInteractor(executor, userManager);
    }

    @Override
    public SaveUserInteractor get()
    {
        // A null from either provider fails inside the SaveUserInteractor constructor rather than
        // in this factory.
        return newInstance(this.executorProvider.get(), this.userManagerProvider.get());
    }
}
