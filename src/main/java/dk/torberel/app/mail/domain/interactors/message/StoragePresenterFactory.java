/*
 * Builds OpenAttachmentInteractorImpl objects for dependency injection. Each get fetches an
 * AppScope, a DownloadManager and a CacheManager2 from its providers and passes them, in that
 * order, to that class's constructor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.DownloadManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

public final class StoragePresenterFactory implements Factory<OpenAttachmentInteractorImpl> {
   private final Provider<AppScope> service;
   private final Provider<CacheManager2> settings;
   private final Provider<DownloadManager> store;

   /**
    * The constructor and create take the DownloadManager provider second and the CacheManager2
    * provider third, matching newInstance; store holds the DownloadManager and settings the
    * CacheManager2.
    */
   public StoragePresenterFactory(Provider<AppScope> serviceProvider, Provider<DownloadManager> storeProvider, Provider<CacheManager2> settingsProvider) {
      this.service = serviceProvider;
      this.store = storeProvider;
      this.settings = settingsProvider;
   }

   public static StoragePresenterFactory create(Provider<AppScope> serviceProvider, Provider<DownloadManager> storeProvider, Provider<CacheManager2> settingsProvider) {
      return new StoragePresenterFactory(serviceProvider, storeProvider, settingsProvider);
   }

   public static OpenAttachmentInteractorImpl newInstance(AppScope scope, DownloadManager downloadManager, CacheManager2 cacheManager) {
      return new OpenAttachmentInteractorImpl(scope, downloadManager, cacheManager);
   }

   @Override
   public OpenAttachmentInteractorImpl get() {
      // Each call creates a new instance; the providers are consulted only here, never at
      // construction.
      return newInstance(this.service.get(), this.store.get(), this.settings.get());
   }
}
