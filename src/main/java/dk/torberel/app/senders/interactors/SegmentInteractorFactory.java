/*
 * Holds the executor and API providers and turns their values into GetSegmentInteractorImpl
 * objects on demand. create and the constructor only store the providers, while get() and
 * newInstance do the building.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory for GetSegmentInteractorImpl backed by TorberelApi; every get() builds a new
 * instance from fresh provider values.
 */
public final class SegmentInteractorFactory
        implements Factory<GetSegmentInteractorImpl>
{
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    /**
     * Supplies the TorberelApi handed to each new interactor as its second constructor argument.
     */
    private final Provider<TorberelApi> appProvider;

    public SegmentInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider)
    {
        this.executorProvider = executorProvider;
        this.appProvider = appProvider;
    }

    public static SegmentInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> appProvider)
    {
        return new SegmentInteractorFactory(executorProvider, appProvider);
    }

    /**
     * Callable without a factory instance, taking values that are already resolved.
     */
    public static GetSegmentInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi app)
    {
        return new GetSegmentInteractorImpl(executor, app);
    }

    @Override
    public GetSegmentInteractorImpl get()
    {
        // Both providers are read on each call, in executor-then-API order.
        return newInstance(executorProvider.get(), appProvider.get());
    }
}
