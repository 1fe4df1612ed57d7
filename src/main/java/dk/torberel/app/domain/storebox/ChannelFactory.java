/*
 * Builds ConfirmStoreboxInteractorImpl objects for Dagger from an AppScope provider and a
 * TorberelApi provider. get resolves both providers on every call and hands them to newInstance,
 * which always constructs a new interactor; create only wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class ChannelFactory implements Factory<ConfirmStoreboxInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public ChannelFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static ChannelFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new ChannelFactory(apiProvider, dataProvider);
   }

   public static ConfirmStoreboxInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new ConfirmStoreboxInteractorImpl(api, data);
   }

   @Override
   public ConfirmStoreboxInteractorImpl get() {
      // The scope provider is queried first, since Java evaluates arguments left to right.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
