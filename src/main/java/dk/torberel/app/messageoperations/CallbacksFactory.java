/*
 * Constructs DeleteMessagesInteractorImpl directly, with no module involved: get resolves an
 * AppScope and a MessageRepository, and newInstance passes them to the constructor in that order.
 * A new interactor is created on every get.
 */
package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.repositories.MessageRepository;

public final class CallbacksFactory implements dagger.internal.Factory<DeleteMessagesInteractorImpl> {
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider;

    private final javax.inject.Provider<MessageRepository> messageDaoProvider;

    public CallbacksFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider, javax.inject.Provider<MessageRepository> messageDaoProvider) {
        this.contextProvider = contextProvider;
        this.messageDaoProvider = messageDaoProvider;
    }

    @Override
    public DeleteMessagesInteractorImpl get() {
        return newInstance(contextProvider.get(), messageDaoProvider.get());
    }

    public static CallbacksFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider, javax.inject.Provider<MessageRepository> messageDaoProvider) {
        return new CallbacksFactory(contextProvider, messageDaoProvider);
    }

    /**
     * No null check is applied here; whatever the providers return goes straight to the
     * constructor.
     */
    public static DeleteMessagesInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope context, MessageRepository messageDao) {
        return new DeleteMessagesInteractorImpl(context, messageDao);
    }
}
