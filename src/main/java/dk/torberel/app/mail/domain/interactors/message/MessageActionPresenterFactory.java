/*
 * Supplies MessageActionPresenter instances for dependency injection. It keeps eight providers,
 * and on each get it pulls one value from every provider and passes them to the presenter
 * constructor. create and the public constructor are equivalent ways to build the factory.
 * newInstance lets callers build a presenter directly from values they have already resolved.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.analytics.AnalyticsManager;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

public final class MessageActionPresenterFactory implements Factory<MessageActionPresenter> {
   /**
    * Each field matches its argument by type parameter rather than by name: service supplies the
    * AppScope, store the AppStateManager, cache the AppService, folders the DownloadManager and
    * users the CacheManager2.
    */
   private final Provider<AppService> cache;
   private final Provider<AnalyticsManager> analytics;
   private final Provider<DownloadManager> folders;
   private final Provider<MessageRepository> repository;
   private final Provider<AppScope> service;
   private final Provider<AppStateManager> store;
   private final Provider<CacheManager2> users;
   private final Provider<PrefManager> preferences;

   /**
    * Parameters arrive in presenter-constructor order, not field declaration order; the providers
    * are only stored, and no value is fetched until get.
    */
   public MessageActionPresenterFactory(Provider<AppScope> serviceProvider, Provider<AppStateManager> storeProvider, Provider<AppService> cacheProvider, Provider<DownloadManager> foldersProvider, Provider<CacheManager2> usersProvider, Provider<MessageRepository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider, Provider<PrefManager> preferencesProvider) {
      this.service = serviceProvider;
      this.store = storeProvider;
      this.cache = cacheProvider;
      this.folders = foldersProvider;
      this.users = usersProvider;
      this.repository = repositoryProvider;
      this.analytics = analyticsProvider;
      this.preferences = preferencesProvider;
   }

   public static MessageActionPresenterFactory create(Provider<AppScope> serviceProvider, Provider<AppStateManager> storeProvider, Provider<AppService> cacheProvider, Provider<DownloadManager> foldersProvider, Provider<CacheManager2> usersProvider, Provider<MessageRepository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider, Provider<PrefManager> preferencesProvider) {
      return new MessageActionPresenterFactory(serviceProvider, storeProvider, cacheProvider, foldersProvider, usersProvider, repositoryProvider, analyticsProvider, preferencesProvider);
   }

   /**
    * Builds a presenter without going through providers, so callers must pass dependencies that
    * are already resolved, in the presenter constructor's order.
    */
   public static MessageActionPresenter newInstance(AppScope scope, AppStateManager appStateManager, AppService appService, DownloadManager downloadManager, CacheManager2 cacheManager, MessageRepository messageRepository, AnalyticsManager analyticsManager, PrefManager prefManager) {
      return new MessageActionPresenter(scope, appStateManager, appService, downloadManager, cacheManager, messageRepository, analyticsManager, prefManager);
   }

   @Override
   public MessageActionPresenter get() {
      // Every provider's get runs on each call, so each call yields a new presenter; whether the
      // dependencies themselves are shared depends on how each provider is scoped.
      return newInstance(this.service.get(), this.store.get(), this.cache.get(), this.folders.get(), this.users.get(), this.repository.get(), this.analytics.get(), this.preferences.get());
   }
}
