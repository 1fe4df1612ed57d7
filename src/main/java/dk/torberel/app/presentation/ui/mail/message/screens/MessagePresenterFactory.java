/*
 * Builds MessagePresenter instances from four Providers as a dagger Factory. The constructor and
 * create only store the providers. get pulls one value from each provider and hands them to
 * newMessagePresenter, which passes them to the MessagePresenter constructor in the order
 * AppStateManager, AppConfig, MessageActions, MessageUpdateActions.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.messageoperations.MessageActions;
import dk.torberel.app.messageoperations.MessageUpdateActions;

import javax.inject.Provider;

public final class MessagePresenterFactory
  implements Factory<MessagePresenter>
{
  private final Provider<AppConfig> mailRepositoryProvider;
  private final Provider<MessageUpdateActions> messageInteractorProvider;
  private final Provider<MessageActions> messageMapperProvider;
  private final Provider<AppStateManager> messageRepositoryProvider;
  
  /**
   * Parameters go to fields by position: the AppStateManager provider to
   * messageRepositoryProvider, the AppConfig provider to mailRepositoryProvider, then
   * MessageActions to messageMapperProvider and MessageUpdateActions to messageInteractorProvider.
   */
  public MessagePresenterFactory(Provider<AppStateManager> paramProvider, Provider<AppConfig> paramProvider1, Provider<MessageActions> paramProvider2, Provider<MessageUpdateActions> paramProvider3)
  {
    this.messageRepositoryProvider = paramProvider;
    this.mailRepositoryProvider = paramProvider1;
    this.messageMapperProvider = paramProvider2;
    this.messageInteractorProvider = paramProvider3;
  }
  
  public static MessagePresenterFactory create(Provider<AppStateManager> paramProvider, Provider<AppConfig> paramProvider1, Provider<MessageActions> paramProvider2, Provider<MessageUpdateActions> paramProvider3)
  {
    return new MessagePresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  public static MessagePresenter newMessagePresenter(AppStateManager paramAppStateManager, AppConfig paramAppConfig, MessageActions paramMessageActions, MessageUpdateActions paramMessageUpdateActions)
  {
    return new MessagePresenter(paramAppStateManager, paramAppConfig, paramMessageActions, paramMessageUpdateActions);
  }
  
  @Override
  public MessagePresenter get()
  {
    // Each call asks every provider for a value and builds a new presenter, so two get calls never
    // return the same presenter object.
    return newMessagePresenter(this.messageRepositoryProvider.get(), this.mailRepositoryProvider.get(), this.messageMapperProvider.get(), this.messageInteractorProvider.get());
  }
}
