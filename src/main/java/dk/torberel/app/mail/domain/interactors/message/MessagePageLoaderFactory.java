/*
 * Dagger factory producing an UploadFileInteractorImpl from an AppScope and a MessageRepository,
 * each obtained from its own provider. create only wraps the providers. Every get call reads both
 * providers again and delegates to newInstance, returning a new interactor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class MessagePageLoaderFactory implements dagger.internal.Factory<UploadFileInteractorImpl> {
    private final javax.inject.Provider<MessageRepository> messageRepositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    /**
     * Stores the providers without calling them; their values are fetched only when get runs.
     */
    public MessagePageLoaderFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessagePageLoaderFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        return new MessagePageLoaderFactory(serviceProvider, messageRepositoryProvider);
    }

    public static UploadFileInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, MessageRepository messageRepository) {
        return new UploadFileInteractorImpl(appScope, messageRepository);
    }

    @Override
    public UploadFileInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.messageRepositoryProvider.get());
    }
}
