/*
 * Supplies MessageEmbeddedPresenter instances as a dagger Factory built from four Providers. get
 * reads one value from each provider and passes them through newMessageEmbeddedPresenter to the
 * presenter constructor in the order AppConfig, AppStateManager, MessageActions,
 * MessageUpdateActions. This order differs from MessagePresenterFactory, where AppStateManager
 * comes first.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.messageoperations.MessageActions;
import dk.torberel.app.messageoperations.MessageUpdateActions;

import javax.inject.Provider;

public final class MessageEmbeddedPresenterFactory
  implements Factory<MessageEmbeddedPresenter>
{
  private final Provider<AppConfig> mailRepositoryProvider;
  private final Provider<MessageUpdateActions> messageInteractorProvider;
  private final Provider<MessageActions> messageMapperProvider;
  private final Provider<AppStateManager> messageRepositoryProvider;
  
  /**
   * Parameters map to fields by position: AppConfig to mailRepositoryProvider, AppStateManager to
   * messageRepositoryProvider, MessageActions to messageMapperProvider, MessageUpdateActions to
   * messageInteractorProvider. Swapping the first two at a call site would not compile, because
   * the generic types differ.
   */
  public MessageEmbeddedPresenterFactory(Provider<AppConfig> paramProvider, Provider<AppStateManager> paramProvider1, Provider<MessageActions> paramProvider2, Provider<MessageUpdateActions> paramProvider3)
  {
    this.mailRepositoryProvider = paramProvider;
    this.messageRepositoryProvider = paramProvider1;
    this.messageMapperProvider = paramProvider2;
    this.messageInteractorProvider = paramProvider3;
  }
  
  public static MessageEmbeddedPresenterFactory create(Provider<AppConfig> paramProvider, Provider<AppStateManager> paramProvider1, Provider<MessageActions> paramProvider2, Provider<MessageUpdateActions> paramProvider3)
  {
    return new MessageEmbeddedPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  public static MessageEmbeddedPresenter newMessageEmbeddedPresenter(AppConfig paramAppConfig, AppStateManager paramAppStateManager, MessageActions paramMessageActions, MessageUpdateActions paramMessageUpdateActions)
  {
    return new MessageEmbeddedPresenter(paramAppConfig, paramAppStateManager, paramMessageActions, paramMessageUpdateActions);
  }
  
  @Override
  public MessageEmbeddedPresenter get()
  {
    // A fresh presenter is built on every call, so two get calls never return the same presenter
    // object.
    return newMessageEmbeddedPresenter(this.mailRepositoryProvider.get(), this.messageRepositoryProvider.get(), this.messageMapperProvider.get(), this.messageInteractorProvider.get());
  }
}
