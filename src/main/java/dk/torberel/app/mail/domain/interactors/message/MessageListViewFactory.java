/*
 * Dagger factory that builds a GetLatestUploadsInteractorImpl from an AppScope provider and a
 * MessageRepository provider. create merely stores the providers. get pulls a value from each
 * provider on every call and passes them to newInstance, so this class caches no interactor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class MessageListViewFactory implements dagger.internal.Factory<GetLatestUploadsInteractorImpl> {
    private final javax.inject.Provider<MessageRepository> messageRepositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

    public MessageListViewFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MessageListViewFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> serviceProvider, javax.inject.Provider<MessageRepository> messageRepositoryProvider) {
        return new MessageListViewFactory(serviceProvider, messageRepositoryProvider);
    }

    /**
     * Constructs the interactor directly, taking the scope first and the repository second.
     */
    public static GetLatestUploadsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, MessageRepository messageRepository) {
        return new GetLatestUploadsInteractorImpl(appScope, messageRepository);
    }

    @Override
    public GetLatestUploadsInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.messageRepositoryProvider.get());
    }
}
