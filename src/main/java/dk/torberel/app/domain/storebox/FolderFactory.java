/*
 * Builds DeleteStoreboxAccountLinkInteractorImpl objects for Dagger from an AppScope provider and
 * a TorberelApi provider. Every get call resolves both providers and passes them to newInstance,
 * which constructs a new interactor; create just wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class FolderFactory implements Factory<DeleteStoreboxAccountLinkInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public FolderFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static FolderFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new FolderFactory(apiProvider, dataProvider);
   }

   public static DeleteStoreboxAccountLinkInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new DeleteStoreboxAccountLinkInteractorImpl(api, data);
   }

   @Override
   public DeleteStoreboxAccountLinkInteractorImpl get() {
      // Java evaluates these arguments left to right, so the scope provider is queried before the
      // API provider.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
