/*
 * Dagger factory for MailListComponentPresenter that stores six providers; each get call draws one
 * value from every provider and passes them to newInstance, which calls the presenter constructor
 * in the same order. The static create builds the factory without calling any provider, while
 * newInstance also lets callers build a presenter from instances they already hold. The provider
 * kept as moveMessagesProvider supplies a MessageDeleteActions, which the presenter uses for
 * moving messages to a folder, and deleteMessagesProvider supplies the MessageActions it uses for
 * deleting.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;
import dk.torberel.app.mail.domain.interactors.message.MessageSearchContract;
import dk.torberel.app.messageoperations.MessageActions;
import dk.torberel.app.messageoperations.MessageDeleteActions;
import dk.torberel.app.messageoperations.MessageUpdateActions;

import javax.inject.Provider;

/**
 * Builds a MailListComponentPresenter from its six providers, in the order of its constructor.
 */
public final class MailListComponentPresenterFactory implements Factory<MailListComponentPresenter>
{
    /**
     * Supplies the state from which the presenter reads the acted-for user's id.
     */
    private final Provider<AppStateManager> appStateProvider;

    private final Provider<MessageFilterContract> getMessagesProvider;

    private final Provider<MessageSearchContract> searchMessagesProvider;

    private final Provider<MessageActions> deleteMessagesProvider;

    private final Provider<MessageUpdateActions> updateMessageProvider;

    private final Provider<MessageDeleteActions> moveMessagesProvider;

    public MailListComponentPresenterFactory(Provider<AppStateManager> appStateProvider, Provider<MessageFilterContract> getMessagesProvider,
            Provider<MessageSearchContract> searchMessagesProvider, Provider<MessageActions> deleteMessagesProvider,
            Provider<MessageUpdateActions> updateMessageProvider, Provider<MessageDeleteActions> moveMessagesProvider)
    {
        this.appStateProvider = appStateProvider;
        this.getMessagesProvider = getMessagesProvider;
        this.searchMessagesProvider = searchMessagesProvider;
        this.deleteMessagesProvider = deleteMessagesProvider;
        this.updateMessageProvider = updateMessageProvider;
        this.moveMessagesProvider = moveMessagesProvider;
    }

    @Override
    public MailListComponentPresenter get()
    {
        // Each get builds a new presenter, whose constructor registers itself with each of the
        // five interactors it receives.
        return newInstance(appStateProvider.get(), getMessagesProvider.get(), searchMessagesProvider.get(), deleteMessagesProvider.get(),
                updateMessageProvider.get(), moveMessagesProvider.get());
    }

    /**
     * Static creation point; the providers are only stored here.
     */
    public static MailListComponentPresenterFactory create(Provider<AppStateManager> appStateProvider, Provider<MessageFilterContract> getMessagesProvider,
            Provider<MessageSearchContract> searchMessagesProvider, Provider<MessageActions> deleteMessagesProvider,
            Provider<MessageUpdateActions> updateMessageProvider, Provider<MessageDeleteActions> moveMessagesProvider)
    {
        return new MailListComponentPresenterFactory(appStateProvider, getMessagesProvider, searchMessagesProvider, deleteMessagesProvider,
                updateMessageProvider, moveMessagesProvider);
    }

    /**
     * Builds a presenter from ready instances without providers; get goes through here as well.
     */
    public static MailListComponentPresenter newInstance(AppStateManager appState, MessageFilterContract getMessagesInteractor,
            MessageSearchContract getMessagesBySearchInteractor, MessageActions deleteMessagesInteractor,
            MessageUpdateActions updateMessageInteractor, MessageDeleteActions moveMessagesInteractor)
    {
        return new MailListComponentPresenter(appState, getMessagesInteractor, getMessagesBySearchInteractor, deleteMessagesInteractor,
                updateMessageInteractor, moveMessagesInteractor);
    }
}
