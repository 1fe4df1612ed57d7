/*
 * Supplies SavePresenter instances for dependency injection. On each get it pulls an AppScope, a
 * CacheManager2 and an EnableTouchIdListener from its three providers and passes them, in that
 * order, to the presenter constructor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.managers.EnableTouchIdListener;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

public final class SavePresenterFactory implements Factory<SavePresenter> {
   /**
    * Fields match arguments by type: settings supplies the CacheManager2 and store the
    * EnableTouchIdListener.
    */
   private final Provider<AppScope> service;
   private final Provider<CacheManager2> settings;
   private final Provider<EnableTouchIdListener> store;

   public SavePresenterFactory(Provider<AppScope> serviceProvider, Provider<CacheManager2> settingsProvider, Provider<EnableTouchIdListener> storeProvider) {
      this.service = serviceProvider;
      this.settings = settingsProvider;
      this.store = storeProvider;
   }

   public static SavePresenterFactory create(Provider<AppScope> serviceProvider, Provider<CacheManager2> settingsProvider, Provider<EnableTouchIdListener> storeProvider) {
      return new SavePresenterFactory(serviceProvider, settingsProvider, storeProvider);
   }

   public static SavePresenter newInstance(AppScope scope, CacheManager2 cacheManager, EnableTouchIdListener listener) {
      return new SavePresenter(scope, cacheManager, listener);
   }

   @Override
   public SavePresenter get() {
      // Each call builds a new presenter from values fetched from the providers at that moment.
      return newInstance(this.service.get(), this.settings.get(), this.store.get());
   }
}
