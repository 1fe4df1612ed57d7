/*
 * Dagger factory for MailOverviewPresenter that holds six providers and makes a new presenter on
 * each get. get calls every provider's get in turn and hands the results to newInstance, which
 * calls the presenter constructor. create is a static wrapper around the constructor. The six
 * types all differ, so misordered arguments fail to compile. The field and parameter names do not
 * describe the types they carry, so go by the types when editing.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;
import dk.torberel.app.mail.domain.interactors.message.MessageSearchContract;
import dk.torberel.app.messageoperations.MessageActions;
import dk.torberel.app.messageoperations.MessageDeleteActions;
import dk.torberel.app.messageoperations.MessageUpdateActions;

import javax.inject.Provider;

public final class MailOverviewPresenterFactory implements Factory<MailOverviewPresenter>
{
    /**
     * Named for a mail repository, but it supplies the AppStateManager, which is the presenter's
     * first argument.
     */
    private final Provider<AppStateManager> mailRepositoryProvider;

    /**
     * Supplies a MessageFilterContract, despite the get-messages name.
     */
    private final Provider<MessageFilterContract> getMessagesUseCaseProvider;

    /**
     * Supplies MessageUpdateActions, not a folders use case.
     */
    private final Provider<MessageUpdateActions> getFoldersUseCaseProvider;

    /**
     * Supplies MessageActions, the fourth presenter argument.
     */
    private final Provider<MessageActions> moveMessageUseCaseProvider;

    /**
     * Supplies MessageDeleteActions, the fifth presenter argument.
     */
    private final Provider<MessageDeleteActions> deleteMessageUseCaseProvider;

    /**
     * Supplies a MessageSearchContract, despite the mark-read name.
     */
    private final Provider<MessageSearchContract> markReadUseCaseProvider;

    public MailOverviewPresenterFactory(
            Provider<AppStateManager> mailRepositoryProvider,
            Provider<MessageFilterContract> getMessagesUseCaseProvider,
            Provider<MessageUpdateActions> getFoldersUseCaseProvider,
            Provider<MessageActions> moveMessageUseCaseProvider,
            Provider<MessageDeleteActions> deleteMessageUseCaseProvider,
            Provider<MessageSearchContract> markReadUseCaseProvider)
    {
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
        this.getFoldersUseCaseProvider = getFoldersUseCaseProvider;
        this.moveMessageUseCaseProvider = moveMessageUseCaseProvider;
        this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
        this.markReadUseCaseProvider = markReadUseCaseProvider;
    }

    @Override
    public MailOverviewPresenter get()
    {
        // The providers are resolved in parameter order on every call, and no result is cached
        // here. Each presenter therefore gets whatever its providers return at that moment.
        return newInstance(
                mailRepositoryProvider.get(),
                getMessagesUseCaseProvider.get(),
                getFoldersUseCaseProvider.get(),
                moveMessageUseCaseProvider.get(),
                deleteMessageUseCaseProvider.get(),
                markReadUseCaseProvider.get());
    }

    public static MailOverviewPresenterFactory create(
            Provider<AppStateManager> mailRepositoryProvider,
            Provider<MessageFilterContract> getMessagesUseCaseProvider,
            Provider<MessageUpdateActions> getFoldersUseCaseProvider,
            Provider<MessageActions> moveMessageUseCaseProvider,
            Provider<MessageDeleteActions> deleteMessageUseCaseProvider,
            Provider<MessageSearchContract> markReadUseCaseProvider)
    {
        return new MailOverviewPresenterFactory(
                mailRepositoryProvider,
                getMessagesUseCaseProvider,
                getFoldersUseCaseProvider,
                moveMessageUseCaseProvider,
                deleteMessageUseCaseProvider,
                markReadUseCaseProvider);
    }

    /**
     * Builds the presenter straight from already-resolved objects with no provider lookup. get
     * delegates here.
     */
    public static MailOverviewPresenter newInstance(
            AppStateManager mailRepository,
            MessageFilterContract getMessagesUseCase,
            MessageUpdateActions getFoldersUseCase,
            MessageActions moveMessageUseCase,
            MessageDeleteActions deleteMessageUseCase,
            MessageSearchContract markReadUseCase)
    {
        return new MailOverviewPresenter(
                mailRepository,
                getMessagesUseCase,
                getFoldersUseCase,
                moveMessageUseCase,
                deleteMessageUseCase,
                markReadUseCase);
    }
}
