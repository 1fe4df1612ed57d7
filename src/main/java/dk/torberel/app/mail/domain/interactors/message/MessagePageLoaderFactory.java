package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

/**
 * Builds an UploadFileInteractorImpl from the serviceProvider value, passed as appScope, and a
 * MessageRepository.
 */
public final class MessagePageLoaderFactory implements g.a.b<UploadFileInteractorImpl> {
    private final i.a.a<MessageRepository> messageRepositoryProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessagePageLoaderFactory(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessagePageLoaderFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<MessageRepository> messageRepositoryProvider) {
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
