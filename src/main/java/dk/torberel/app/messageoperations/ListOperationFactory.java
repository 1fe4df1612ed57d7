/*
 * Creates UpdateMessageInteractorImpl from three dependencies, an AppScope, a MessageRepository
 * and a FolderRepository, with no NetworkModule in between. get resolves the providers in that
 * order, and newInstance forwards them by position to the constructor, producing a new interactor
 * per call.
 */
package dk.torberel.app.messageoperations;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;

public final class ListOperationFactory implements dagger.internal.Factory<UpdateMessageInteractorImpl> {
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider;

    private final javax.inject.Provider<MessageRepository> messageDaoProvider;

    /**
     * The FolderRepository sets this factory apart from CallbacksFactory, which builds its
     * interactor from the first two dependencies only.
     */
    private final javax.inject.Provider<FolderRepository> folderDaoProvider;

    public ListOperationFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider, javax.inject.Provider<MessageRepository> messageDaoProvider,
                                javax.inject.Provider<FolderRepository> folderDaoProvider) {
        this.contextProvider = contextProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.folderDaoProvider = folderDaoProvider;
    }

    @Override
    public UpdateMessageInteractorImpl get() {
        return newInstance(contextProvider.get(), messageDaoProvider.get(), folderDaoProvider.get());
    }

    public static ListOperationFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> contextProvider,
                                              javax.inject.Provider<MessageRepository> messageDaoProvider, javax.inject.Provider<FolderRepository> folderDaoProvider) {
        return new ListOperationFactory(contextProvider, messageDaoProvider, folderDaoProvider);
    }

    /**
     * Static so that component code can build the interactor from values it has already resolved;
     * the arguments are passed unchanged and are not checked for null.
     */
    public static UpdateMessageInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope context, MessageRepository messageDao,
                                                          FolderRepository folderDao) {
        return new UpdateMessageInteractorImpl(context, messageDao, folderDao);
    }
}
