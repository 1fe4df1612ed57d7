/*
 * Dagger factory for GetUsersPresenter. get() reads an AppScope executor and a LoginRepository
 * from their providers each time and passes them to newInstance, so every call yields a new
 * presenter. create builds the factory from those two providers, and newInstance lets callers
 * construct a presenter directly, with the executor first and the repository second.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;

public final class GetUsersPresenterFactory implements Factory<GetUsersPresenter> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<LoginRepository> userManagerProvider;

   public GetUsersPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
      this.executorProvider = executorProvider;
      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public GetUsersPresenter get() {
      return newInstance(this.executorProvider.get(), this.userManagerProvider.get());
   }

   public static GetUsersPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<LoginRepository> userManagerProvider) {
      return new GetUsersPresenterFactory(executorProvider, userManagerProvider);
   }

   public static GetUsersPresenter newInstance(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager) {
      return new GetUsersPresenter(executor, userManager);
   }
}
