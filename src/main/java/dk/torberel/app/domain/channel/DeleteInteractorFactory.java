package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Produces DeleteNotificationInteractorImpl. Each get() builds a new instance from the executor
 * and TorberelApi providers.
 */
public final class DeleteInteractorFactory implements Factory<DeleteNotificationInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<TorberelApi> appProvider;

    public DeleteInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    public static DeleteInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider) {
        return new DeleteInteractorFactory(executorProvider, appProvider);
    }

    public static DeleteNotificationInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi app) {
        return new DeleteNotificationInteractorImpl(executor, app);
    }

    @Override
    public DeleteNotificationInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.appProvider.get());
    }
}
