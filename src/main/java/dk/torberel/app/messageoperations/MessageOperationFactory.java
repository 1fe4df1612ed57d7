package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;

/**
 * Builds a MoveMessagesInteractorImpl, which needs a FolderRepository as well as the context and
 * MessageRepository.
 */
public final class MessageOperationFactory implements g.a.b<MoveMessagesInteractorImpl> {
    private final i.a.a<lib.arch.core.domain.executor.AppScope> contextProvider;

    private final i.a.a<MessageRepository> messageDaoProvider;

    private final i.a.a<FolderRepository> folderDaoProvider;

    public MessageOperationFactory(i.a.a<lib.arch.core.domain.executor.AppScope> contextProvider, i.a.a<MessageRepository> messageDaoProvider,
                                   i.a.a<FolderRepository> folderDaoProvider) {
        this.contextProvider = contextProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.folderDaoProvider = folderDaoProvider;
    }

    /**
     * All three providers are read on every get and a new interactor is returned each time;
     * nothing is cached.
     */
    @Override
    public MoveMessagesInteractorImpl get() {
        return newInstance(contextProvider.get(), messageDaoProvider.get(), folderDaoProvider.get());
    }

    public static MessageOperationFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> contextProvider,
                                                 i.a.a<MessageRepository> messageDaoProvider, i.a.a<FolderRepository> folderDaoProvider) {
        return new MessageOperationFactory(contextProvider, messageDaoProvider, folderDaoProvider);
    }

    /**
     * Argument order must match the MoveMessagesInteractorImpl constructor: context, message
     * repository, folder repository.
     */
    public static MoveMessagesInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope context, MessageRepository messageDao,
                                                         FolderRepository folderDao) {
        return new MoveMessagesInteractorImpl(context, messageDao, folderDao);
    }
}
