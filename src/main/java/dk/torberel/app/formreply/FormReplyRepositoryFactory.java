package dk.torberel.app.formreply;

import dk.torberel.app.domain.repositories.MessageRepository;

/**
 * Builds a ReplyRepositoryImpl from a single MessageRepository dependency.
 */
public final class FormReplyRepositoryFactory implements g.a.b<ReplyRepositoryImpl> {
    private final i.a.a<MessageRepository> repositoryProvider;

    public FormReplyRepositoryFactory(i.a.a<MessageRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FormReplyRepositoryFactory create(i.a.a<MessageRepository> repositoryProvider) {
        return new FormReplyRepositoryFactory(repositoryProvider);
    }

    public static ReplyRepositoryImpl newInstance(MessageRepository messageRepository) {
        return new ReplyRepositoryImpl(messageRepository);
    }

    @Override
    public ReplyRepositoryImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
