/*
 * Supplies FetchChannelsByCategoryInteractorImpl instances, pairing the executor scope with a
 * ChannelRepository; each get() asks both providers afresh, so whether the repository is shared
 * depends on how its provider is scoped.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

public final class ChannelInteractorFactory implements Factory<FetchChannelsByCategoryInteractorImpl> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    public ChannelInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; nothing is resolved until get().
     */
    public static ChannelInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new ChannelInteractorFactory(executorProvider, channelRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static FetchChannelsByCategoryInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository) {
        return new FetchChannelsByCategoryInteractorImpl(executor, channelRepository);
    }

    @Override
    public FetchChannelsByCategoryInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.channelRepositoryProvider.get());
    }
}
