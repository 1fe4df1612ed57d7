package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

/**
 * Builds a GetLatestUploadsInteractorImpl. serviceProvider supplies appScope and
 * messageRepositoryProvider supplies the repository.
 */
public final class MessageListViewFactory implements g.a.b<GetLatestUploadsInteractorImpl> {
    private final i.a.a<MessageRepository> messageRepositoryProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessageListViewFactory(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessageListViewFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> serviceProvider, i.a.a<MessageRepository> messageRepositoryProvider) {
        return new MessageListViewFactory(serviceProvider, messageRepositoryProvider);
    }

    public static GetLatestUploadsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, MessageRepository messageRepository) {
        return new GetLatestUploadsInteractorImpl(appScope, messageRepository);
    }

    @Override
    public GetLatestUploadsInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.messageRepositoryProvider.get());
    }
}
