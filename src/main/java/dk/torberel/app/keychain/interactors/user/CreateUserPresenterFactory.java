/*
 * Dagger factory for CreateUserPresenter. get() pulls an AppScope executor and a LoginRepository
 * from their providers on every call and passes them to newInstance, which calls the constructor
 * with them in that order. create builds a factory from the two providers, and newInstance can
 * also be called directly with ready values, bypassing the providers.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;

public final class CreateUserPresenterFactory implements Factory<CreateUserPresenter> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<LoginRepository> userManagerProvider;

   public CreateUserPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
      this.executorProvider = executorProvider;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public CreateUserPresenter get() {
      return newInstance(this.executorProvider.get(), this.userManagerProvider.get());
   }

   public static CreateUserPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
      return new CreateUserPresenterFactory(executorProvider, userManagerProvider);
   }

   public static CreateUserPresenter newInstance(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager) {
      return new CreateUserPresenter(executor, userManager);
   }
}
