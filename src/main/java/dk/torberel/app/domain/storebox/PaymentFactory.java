/*
 * Builds CreateStoreboxInteractorImpl objects for Dagger from an AppScope provider and a
 * TorberelApi provider. Each get call resolves both providers and passes them to newInstance,
 * which constructs a new interactor; create only wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class PaymentFactory implements Factory<CreateStoreboxInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public PaymentFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static PaymentFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new PaymentFactory(apiProvider, dataProvider);
   }

   public static CreateStoreboxInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new CreateStoreboxInteractorImpl(api, data);
   }

   @Override
   public CreateStoreboxInteractorImpl get() {
      // Java's left-to-right argument evaluation means the scope provider is asked before the API
      // provider.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
