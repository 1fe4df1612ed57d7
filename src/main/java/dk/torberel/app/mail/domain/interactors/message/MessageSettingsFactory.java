package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.api.TorberelApi;

/**
 * Builds a MessageSettingsInteractorImpl from the serviceProvider value, passed as appScope, and
 * an TorberelApi.
 */
public final class MessageSettingsFactory implements g.a.b<MessageSettingsInteractorImpl> {
    private final i.a.a<TorberelApi> torberelApiProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessageSettingsFactory(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<TorberelApi> torberelApiProvider) {
        this.serviceProvider = serviceProvider;
        this.torberelApiProvider = torberelApiProvider;
    }

    public static MessageSettingsFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<TorberelApi> torberelApiProvider) {
        return new MessageSettingsFactory(serviceProvider, torberelApiProvider);
    }

    public static MessageSettingsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, TorberelApi torberelApi) {
        return new MessageSettingsInteractorImpl(appScope, torberelApi);
    }

    @Override
    public MessageSettingsInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.torberelApiProvider.get());
    }
}
