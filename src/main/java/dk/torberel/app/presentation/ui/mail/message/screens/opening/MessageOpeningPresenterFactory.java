/*
 * Dagger Factory that produces MessageOpeningPresenter instances from three Providers, one typed
 * as lib.arch.core.domain.executor.AppScope and held in trackerProvider. get draws a value from
 * each provider on every call and builds the presenter through newMessageOpeningPresenter, so each
 * get yields a distinct presenter object.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract;

import javax.inject.Provider;

/**
 * Builds a MessageOpeningPresenter from three providers in this order: lib.arch.core.domain.executor.AppScope,
 * MessageActionContract, AppStateManager. The constructor, create and newMessageOpeningPresenter
 * all share that order.
 */
public final class MessageOpeningPresenterFactory
  implements Factory<MessageOpeningPresenter>
{
  private final Provider<MessageActionContract> useCaseProvider;
  private final Provider<AppStateManager> repositoryProvider;
  private final Provider<lib.arch.core.domain.executor.AppScope> trackerProvider;
  
  /**
   * Assignment goes by position: the AppScope provider into trackerProvider, the
   * MessageActionContract provider into useCaseProvider, and the AppStateManager provider into
   * repositoryProvider.
   */
  public MessageOpeningPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> paramProvider, Provider<MessageActionContract> paramProvider1, Provider<AppStateManager> paramProvider2)
  {
    this.trackerProvider = paramProvider;
    this.useCaseProvider = paramProvider1;
    this.repositoryProvider = paramProvider2;
  }
  
  public static MessageOpeningPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> paramProvider, Provider<MessageActionContract> paramProvider1, Provider<AppStateManager> paramProvider2)
  {
    return new MessageOpeningPresenterFactory(paramProvider, paramProvider1, paramProvider2);
  }
  
  /**
   * Static, so code that already holds the three values can build a presenter without wrapping
   * them in Providers.
   */
  public static MessageOpeningPresenter newMessageOpeningPresenter(lib.arch.core.domain.executor.AppScope paramTracker, MessageActionContract paramMessageActionContract, AppStateManager paramAppStateManager)
  {
    return new MessageOpeningPresenter(paramTracker, paramMessageActionContract, paramAppStateManager);
  }
  
  @Override
  public MessageOpeningPresenter get()
  {
    return newMessageOpeningPresenter(this.trackerProvider.get(), this.useCaseProvider.get(), this.repositoryProvider.get());
  }
}
