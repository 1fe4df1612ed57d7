/*
 * Dagger factory for SelectUserPresenter, which needs six dependencies: an AppScope executor, a
 * LoginRepository, a UserSettingsManager, a DeleteKeyForUserView, a TorberelApi and a
 * SettingsStore. get() asks every provider for a value on each call and passes the values to
 * newInstance, so each call builds a new presenter. create and the constructor take the providers
 * in that same order.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.SettingsStore;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyForUserView;
import javax.inject.Provider;

public final class SelectUserPresenterFactory implements Factory<SelectUserPresenter> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<LoginRepository> userManagerProvider;
   private final Provider<UserSettingsManager> sessionProvider;
   /**
    * presenterProvider yields the DeleteKeyForUserView that newInstance receives as deleteKey, and
    * sessionProvider yields the UserSettingsManager it receives as session.
    */
   private final Provider<DeleteKeyForUserView> presenterProvider;
   private final Provider<TorberelApi> settingsProvider;
   private final Provider<SettingsStore> userProvider;

   /**
    * settingsProvider supplies the TorberelApi and userProvider the SettingsStore. The other
    * providers supply what their type parameters state.
    */
   public SelectUserPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider, Provider<UserSettingsManager> sessionProvider, Provider<DeleteKeyForUserView> presenterProvider, Provider<TorberelApi> settingsProvider, Provider<SettingsStore> userProvider) {
      this.executorProvider = executorProvider;
      this.userManagerProvider = userManagerProvider;
      this.sessionProvider = sessionProvider;
      this.presenterProvider = presenterProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
   }

   @Override
   public SelectUserPresenter get() {
      // All six providers are queried on every call, so any provider that creates a new object
      // does so once per presenter.
      return newInstance(this.executorProvider.get(), this.userManagerProvider.get(), this.sessionProvider.get(), this.presenterProvider.get(), this.settingsProvider.get(), this.userProvider.get());
   }

   /**
    * Static shorthand for the constructor, with the same provider order.
    */
   public static SelectUserPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider, Provider<UserSettingsManager> sessionProvider, Provider<DeleteKeyForUserView> presenterProvider, Provider<TorberelApi> settingsProvider, Provider<SettingsStore> userProvider) {
      return new SelectUserPresenterFactory(executorProvider, userManagerProvider, sessionProvider, presenterProvider, settingsProvider, userProvider);
   }

   /**
    * The order is fixed by the SelectUserPresenter constructor: executor, LoginRepository,
    * UserSettingsManager, DeleteKeyForUserView, TorberelApi, then SettingsStore.
    */
   public static SelectUserPresenter newInstance(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager, UserSettingsManager session, DeleteKeyForUserView deleteKey, TorberelApi api, SettingsStore settings) {
      return new SelectUserPresenter(executor, userManager, session, deleteKey, api, settings);
   }
}
