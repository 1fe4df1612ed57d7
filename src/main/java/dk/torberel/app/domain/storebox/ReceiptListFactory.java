/*
 * Builds LinkStoreboxInteractorImpl objects for Dagger from an AppScope provider and a TorberelApi
 * provider, the same target and inputs as ContactFactory. get resolves both providers on each
 * call, and newInstance constructs a new interactor each time.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class ReceiptListFactory implements Factory<LinkStoreboxInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public ReceiptListFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static ReceiptListFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new ReceiptListFactory(apiProvider, dataProvider);
   }

   public static LinkStoreboxInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new LinkStoreboxInteractorImpl(api, data);
   }

   @Override
   public LinkStoreboxInteractorImpl get() {
      // The scope provider is queried first, as Java evaluates arguments left to right.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
