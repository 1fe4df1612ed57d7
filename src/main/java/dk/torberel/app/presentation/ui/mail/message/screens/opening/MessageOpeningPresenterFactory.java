package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract;

import javax.inject.Provider;

/**
 * Builds a MessageOpeningPresenter from three providers in this order: h.a.a.a.a.a,
 * MessageActionContract, AppStateManager. The constructor, create and newMessageOpeningPresenter
 * all share that order.
 */
public final class MessageOpeningPresenterFactory
  implements Factory<MessageOpeningPresenter>
{
  private final Provider<MessageActionContract> useCaseProvider;
  private final Provider<AppStateManager> repositoryProvider;
  private final Provider<h.a.a.a.a.a> trackerProvider;
  
  public MessageOpeningPresenterFactory(Provider<h.a.a.a.a.a> paramProvider, Provider<MessageActionContract> paramProvider1, Provider<AppStateManager> paramProvider2)
  {
    this.trackerProvider = paramProvider;
    this.useCaseProvider = paramProvider1;
    this.repositoryProvider = paramProvider2;
  }
  
  public static MessageOpeningPresenterFactory create(Provider<h.a.a.a.a.a> paramProvider, Provider<MessageActionContract> paramProvider1, Provider<AppStateManager> paramProvider2)
  {
    return new MessageOpeningPresenterFactory(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static MessageOpeningPresenter newMessageOpeningPresenter(h.a.a.a.a.a paramTracker, MessageActionContract paramMessageActionContract, AppStateManager paramAppStateManager)
  {
    return new MessageOpeningPresenter(paramTracker, paramMessageActionContract, paramAppStateManager);
  }
  
  @Override
  public MessageOpeningPresenter get()
  {
    // Each call reads every provider once and returns a new presenter.
    return newMessageOpeningPresenter(this.trackerProvider.get(), this.useCaseProvider.get(), this.repositoryProvider.get());
  }
}
