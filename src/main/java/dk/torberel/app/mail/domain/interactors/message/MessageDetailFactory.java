/*
 * Dagger factory for GetMessagesInteractorImpl, fed by an AppScope provider and a
 * MessageRepository provider. create only wraps the providers for later use. Each get queries both
 * providers and hands the values to newInstance, creating a separate interactor per call.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class MessageDetailFactory implements dagger.internal.Factory<GetMessagesInteractorImpl> {
    private final javax.inject.Provider<MessageRepository> messageRepositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessageDetailFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessageDetailFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        return new MessageDetailFactory(serviceProvider, messageRepositoryProvider);
    }

    /**
     * Direct construction path that takes the scope first and the repository second.
     */
    public static GetMessagesInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, MessageRepository messageRepository) {
        return new GetMessagesInteractorImpl(appScope, messageRepository);
    }

    @Override
    public GetMessagesInteractorImpl get() {
        // Both providers are read only when get runs, not when the factory is built.
        return newInstance(this.serviceProvider.get(), this.messageRepositoryProvider.get());
    }
}
