/*
 * Dagger factory for GetMessagesBySearchInteractorImpl, combining an AppScope provider with a
 * MessageRepository provider. create only holds on to the providers. On each get it reads both
 * providers and forwards the values to newInstance, so each call yields a distinct interactor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class MessageSearchPresenterFactory implements dagger.internal.Factory<GetMessagesBySearchInteractorImpl> {
    private final javax.inject.Provider<MessageRepository> messageRepositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessageSearchPresenterFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessageSearchPresenterFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        return new MessageSearchPresenterFactory(serviceProvider, messageRepositoryProvider);
    }

    /**
     * Lets code that already holds both dependencies build the interactor without going through
     * providers.
     */
    public static GetMessagesBySearchInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, MessageRepository messageRepository) {
        return new GetMessagesBySearchInteractorImpl(appScope, messageRepository);
    }

    @Override
    public GetMessagesBySearchInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.messageRepositoryProvider.get());
    }
}
