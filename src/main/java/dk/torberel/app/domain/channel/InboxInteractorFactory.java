/*
 * Supplies GetTransactionIdInteractorImpl instances, wiring in five dependencies: the executor
 * scope, ChannelRepository, AppStateManager, CryptoManager and SettingsStore. Each provider is
 * held unresolved and queried once per get() call, so every call constructs a new interactor,
 * while whether the dependencies are shared depends on how their own providers are scoped.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.repositories.SettingsStore;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CryptoManager;
import javax.inject.Provider;

public final class InboxInteractorFactory implements Factory<GetTransactionIdInteractorImpl> {
    /**
     * Providers are kept in the same order as the interactor's constructor parameters, and get()
     * passes them on in that order.
     */
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;
    private final Provider<AppStateManager> appStateManagerProvider;
    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<SettingsStore> settingsStoreProvider;

    public InboxInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<AppStateManager> appStateManagerProvider, Provider<CryptoManager> cryptoManagerProvider, Provider<SettingsStore> settingsStoreProvider) {
        this.executorProvider = executorProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Static equivalent of the constructor; the argument order must match the constructor's.
     */
    public static InboxInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<AppStateManager> appStateManagerProvider, Provider<CryptoManager> cryptoManagerProvider, Provider<SettingsStore> settingsStoreProvider) {
        return new InboxInteractorFactory(executorProvider, channelRepositoryProvider, appStateManagerProvider, cryptoManagerProvider, settingsStoreProvider);
    }

    /**
     * Direct construction from resolved dependencies, used by get() and by callers that already
     * hold the objects.
     */
    public static GetTransactionIdInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository, AppStateManager appStateManager, CryptoManager cryptoManager, SettingsStore settingsStore) {
        return new GetTransactionIdInteractorImpl(executor, channelRepository, appStateManager, cryptoManager, settingsStore);
    }

    @Override
    public GetTransactionIdInteractorImpl get() {
        return newInstance(this.executorProvider.get(), this.channelRepositoryProvider.get(), this.appStateManagerProvider.get(), this.cryptoManagerProvider.get(), this.settingsStoreProvider.get());
    }
}
