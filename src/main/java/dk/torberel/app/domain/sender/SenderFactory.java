/*
 * Supplies SenderInteractorImpl objects to Dagger from three providers: an AppScope, a
 * SenderRepository and a SenderCategoryRepository. The instance get resolves all three providers
 * on each call and passes them to newInstance, which constructs a new SenderInteractorImpl every
 * time, while create only wraps the constructor.
 */
package dk.torberel.app.domain.sender;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderCategoryRepository;
import dk.torberel.app.domain.repositories.SenderRepository;

import javax.inject.Provider;

public final class SenderFactory implements Factory<SenderInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<SenderRepository> repoProvider;
   private final Provider<SenderCategoryRepository> helperProvider;

   public SenderFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<SenderRepository> repoProvider, Provider<SenderCategoryRepository> helperProvider) {
      this.apiProvider = apiProvider;
      this.repoProvider = repoProvider;
      this.helperProvider = helperProvider;
   }

   public static SenderFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<SenderRepository> repoProvider, Provider<SenderCategoryRepository> helperProvider) {
      return new SenderFactory(apiProvider, repoProvider, helperProvider);
   }

   /**
    * Static, so a caller that already holds the three values can build the interactor without any
    * providers; the argument order matches the SenderInteractorImpl constructor.
    */
   public static SenderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, SenderRepository repo, SenderCategoryRepository helper) {
      return new SenderInteractorImpl(api, repo, helper);
   }

   @Override
   public SenderInteractorImpl get() {
      // Java evaluates arguments left to right, so the providers are queried in the order scope,
      // repository, category repository.
      return newInstance(this.apiProvider.get(), this.repoProvider.get(), this.helperProvider.get());
   }
}
