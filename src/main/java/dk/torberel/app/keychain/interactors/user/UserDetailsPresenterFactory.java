package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Each get() produces a new CreateUserInteractorImpl from an executor, an TorberelApi and an
 * AppConfig.
 */
public final class UserDetailsPresenterFactory implements Factory<CreateUserInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<TorberelApi> settingsProvider;
   private final Provider<AppConfig> userProvider;

   public UserDetailsPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> settingsProvider, Provider<AppConfig> userProvider) {
      this.executorProvider = executorProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
   }

   @Override
   public CreateUserInteractorImpl get() {
      return newInstance(this.executorProvider.get(), this.settingsProvider.get(), this.userProvider.get());
   }

   public static UserDetailsPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<TorberelApi> settingsProvider, Provider<AppConfig> userProvider) {
      return new UserDetailsPresenterFactory(executorProvider, settingsProvider, userProvider);
   }

   /**
    * Arguments go in by position. The TorberelApi comes from settingsProvider and the AppConfig from
    * userProvider, in that order.
    */
   public static CreateUserInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, TorberelApi settings, AppConfig user) {
      return new CreateUserInteractorImpl(executor, settings, user);
   }
}
