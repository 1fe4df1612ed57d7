/*
 * Dagger factory that builds a HomePresenter from seven dependencies, each held behind its own
 * Provider. create and the constructor only store the providers. get() resolves all seven and
 * passes them in a fixed order to newInstance, which calls the HomePresenter constructor, so each
 * get() returns a new presenter.
 */
package dk.torberel.app.presentation.ui.home.screens;

import dk.torberel.app.domain.interactors.OverviewInteractor;
import dk.torberel.app.domain.channel.ChannelListContract;
import dk.torberel.app.domain.notification.NotificationManager2;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.folder.interactors.FolderLoadContract;
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract;
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  /**
   * Go by each provider's type rather than its field name: messageProvider supplies a
   * ChannelListContract, repositoryProvider a MessageFilterContract, settingsProvider a
   * FolderLoadContract, accountProvider a NotificationManager2, notificationProvider a
   * MessageActionContract and channelProvider an OverviewInteractor.
   */
  private final javax.inject.Provider<AppStateManager> sessionProvider;

  private final javax.inject.Provider<ChannelListContract> messageProvider;

  private final javax.inject.Provider<MessageFilterContract> repositoryProvider;

  private final javax.inject.Provider<FolderLoadContract> settingsProvider;

  private final javax.inject.Provider<NotificationManager2> accountProvider;

  private final javax.inject.Provider<MessageActionContract> notificationProvider;

  private final javax.inject.Provider<OverviewInteractor> channelProvider;

  public HomePresenterFactory(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<ChannelListContract> messageProvider,
      javax.inject.Provider<MessageFilterContract> repositoryProvider,
      javax.inject.Provider<FolderLoadContract> settingsProvider,
      javax.inject.Provider<NotificationManager2> accountProvider,
      javax.inject.Provider<MessageActionContract> notificationProvider,
      javax.inject.Provider<OverviewInteractor> channelProvider) {
    this.sessionProvider = sessionProvider;
    this.messageProvider = messageProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.notificationProvider = notificationProvider;
    this.channelProvider = channelProvider;
  }

  public static HomePresenterFactory create(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<ChannelListContract> messageProvider,
      javax.inject.Provider<MessageFilterContract> repositoryProvider,
      javax.inject.Provider<FolderLoadContract> settingsProvider,
      javax.inject.Provider<NotificationManager2> accountProvider,
      javax.inject.Provider<MessageActionContract> notificationProvider,
      javax.inject.Provider<OverviewInteractor> channelProvider) {
    return new HomePresenterFactory(sessionProvider, messageProvider, repositoryProvider, settingsProvider, accountProvider, notificationProvider, channelProvider);
  }

  /**
   * Arguments are positional and follow the HomePresenter constructor: app state, channel list,
   * message filter, folder load, notification manager, message action, then overview interactor. A
   * new dependency has to be added in the same place in the provider fields, in both constructors
   * and in get().
   */
  public static HomePresenter newInstance(AppStateManager session, ChannelListContract message,
      MessageFilterContract repository, FolderLoadContract settings,
      NotificationManager2 account, MessageActionContract notification,
      OverviewInteractor channel) {
    return new HomePresenter(session, message, repository, settings, account, notification, channel);
  }

  @Override
  public HomePresenter get() {
    // Java evaluates the provider calls left to right before the constructor runs, so if any
    // provider throws, no presenter is built.
    return newInstance(sessionProvider.get(), messageProvider.get(), repositoryProvider.get(), settingsProvider.get(), accountProvider.get(), notificationProvider.get(), channelProvider.get());
  }
}
