/*
 * Dagger factory for FolderDetailsPresenter. It holds six providers, and get() reads one instance
 * from each and passes them through newInstance to the presenter constructor in a fixed order. The
 * provider field names do not match the types they supply, so the types, not the names, tell which
 * dependency goes where.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;
import dk.torberel.app.messageoperations.MessageActions;
import dk.torberel.app.messageoperations.MessageDeleteActions;
import dk.torberel.app.messageoperations.MessageUpdateActions;

import javax.inject.Provider;

public final class FolderDetailsPresenter_Factory implements Factory<FolderDetailsPresenter>
{
    private final Provider<AppStateManager> accountUseCaseProvider;

    /**
     * Named folderProvider but supplies the MessageFilterContract, the second constructor
     * argument.
     */
    private final Provider<MessageFilterContract> folderProvider;

    private final Provider<MessageUpdateActions> messagesProvider;

    private final Provider<MessageActions> moveProvider;

    private final Provider<MessageDeleteActions> deleteProvider;

    /**
     * Supplies the GetFoldersInteractor, which goes in as the last constructor argument.
     */
    private final Provider<GetFoldersInteractor> sessionProvider;

    /**
     * Only stores the providers; none of them is queried until get() runs.
     */
    public FolderDetailsPresenter_Factory(Provider<AppStateManager> accountUseCaseProvider,
                                          Provider<MessageFilterContract> folderProvider, Provider<MessageUpdateActions> messagesProvider,
                                          Provider<MessageActions> moveProvider, Provider<MessageDeleteActions> deleteProvider,
                                          Provider<GetFoldersInteractor> sessionProvider)
    {
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.folderProvider = folderProvider;
        this.messagesProvider = messagesProvider;
        this.moveProvider = moveProvider;
        this.deleteProvider = deleteProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FolderDetailsPresenter_Factory create(Provider<AppStateManager> accountUseCaseProvider,
                                                        Provider<MessageFilterContract> folderProvider, Provider<MessageUpdateActions> messagesProvider,
                                                        Provider<MessageActions> moveProvider, Provider<MessageDeleteActions> deleteProvider,
                                                        Provider<GetFoldersInteractor> sessionProvider)
    {
        return new FolderDetailsPresenter_Factory(accountUseCaseProvider, folderProvider, messagesProvider, moveProvider, deleteProvider, sessionProvider);
    }

    /**
     * The constructor takes AppStateManager, MessageFilterContract, MessageUpdateActions,
     * MessageActions, MessageDeleteActions and GetFoldersInteractor in that order. All six types
     * differ, so a swapped argument here fails to compile rather than wiring the wrong dependency.
     */
    public static FolderDetailsPresenter newInstance(AppStateManager accountUseCases, MessageFilterContract getFolderUseCase,
                                                     MessageUpdateActions usecase,
                                                     MessageActions moveMessagesUseCase, MessageDeleteActions deleteMessageUseCase,
                                                     GetFoldersInteractor sessionUseCases)
    {
        return new FolderDetailsPresenter(accountUseCases, getFolderUseCase, usecase, moveMessagesUseCase, deleteMessageUseCase, sessionUseCases);
    }

    @Override
    public FolderDetailsPresenter get()
    {
        // Every call builds a new presenter and asks all six providers again; whether these
        // dependencies are shared across presenters is decided by the providers.
        return newInstance(accountUseCaseProvider.get(), folderProvider.get(), messagesProvider.get(),
                moveProvider.get(), deleteProvider.get(), sessionProvider.get());
    }
}
