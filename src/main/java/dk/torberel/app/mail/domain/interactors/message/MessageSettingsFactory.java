/*
 * Dagger factory that pairs an AppScope with a TorberelApi client to make a
 * MessageSettingsInteractorImpl. create only keeps the two providers. get fetches a value from
 * each provider on every call and forwards them to newInstance, so a new interactor is built each
 * time.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.api.TorberelApi;

/**
 * Builds a MessageSettingsInteractorImpl from the serviceProvider value, passed as appScope, and
 * an TorberelApi.
 */
public final class MessageSettingsFactory implements dagger.internal.Factory<MessageSettingsInteractorImpl> {
    private final javax.inject.Provider<TorberelApi> torberelApiProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    /**
     * The scope provider comes first and the API provider second, and create and newInstance keep
     * the same order.
     */
    public MessageSettingsFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<TorberelApi> torberelApiProvider) {
        this.serviceProvider = serviceProvider;
        this.torberelApiProvider = torberelApiProvider;
    }

    public static MessageSettingsFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<TorberelApi> torberelApiProvider) {
        return new MessageSettingsFactory(serviceProvider, torberelApiProvider);
    }

    public static MessageSettingsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, TorberelApi torberelApi) {
        return new MessageSettingsInteractorImpl(appScope, torberelApi);
    }

    @Override
    public MessageSettingsInteractorImpl get() {
        // Both providers are read when get runs, so whether successive interactors share one
        // TorberelApi depends on how that binding is scoped.
        return newInstance(this.serviceProvider.get(), this.torberelApiProvider.get());
    }
}
