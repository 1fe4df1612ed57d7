/*
 * Builds MoveMessagesInteractorImpl from an AppScope, a MessageRepository and a FolderRepository,
 * without going through NetworkModule. get resolves the three providers on every call, in
 * constructor order, and newInstance passes them straight to the constructor, so each get returns
 * a separate interactor.
 */
package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;

public final class MessageOperationFactory implements dagger.internal.Factory<MoveMessagesInteractorImpl> {
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider;

    private final javax.inject.Provider<MessageRepository> messageDaoProvider;

    private final javax.inject.Provider<FolderRepository> folderDaoProvider;

    /**
     * Takes the same dependency set as ListOperationFactory; only the constructed type differs, so
     * the two factories cannot stand in for each other.
     */
    public MessageOperationFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider, javax.inject.Provider<MessageRepository> messageDaoProvider,
                                   javax.inject.Provider<FolderRepository> folderDaoProvider) {
        this.contextProvider = contextProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.folderDaoProvider = folderDaoProvider;
    }

    @Override
    public MoveMessagesInteractorImpl get() {
        return newInstance(contextProvider.get(), messageDaoProvider.get(), folderDaoProvider.get());
    }

    public static MessageOperationFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider,
                                                 javax.inject.Provider<MessageRepository> messageDaoProvider, javax.inject.Provider<FolderRepository> folderDaoProvider) {
        return new MessageOperationFactory(contextProvider, messageDaoProvider, folderDaoProvider);
    }

    /**
     * No null check is done here; the values reach the constructor exactly as the providers or the
     * caller gave them.
     */
    public static MoveMessagesInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope context, MessageRepository messageDao,
                                                         FolderRepository folderDao) {
        return new MoveMessagesInteractorImpl(context, messageDao, folderDao);
    }
}
