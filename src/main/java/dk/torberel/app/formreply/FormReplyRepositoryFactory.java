/*
 * Dagger factory that builds a ReplyRepositoryImpl from a MessageRepository provider. get reads
 * the provider once per call and passes the repository to newInstance, so each call returns a new
 * implementation, while create just stores the provider.
 */
package dk.torberel.app.formreply;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class FormReplyRepositoryFactory implements dagger.internal.Factory<ReplyRepositoryImpl> {
    private final javax.inject.Provider<MessageRepository> repositoryProvider;

    public FormReplyRepositoryFactory(javax.inject.Provider<MessageRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FormReplyRepositoryFactory create(javax.inject.Provider<MessageRepository> repositoryProvider) {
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
