/*
 * Builds DeleteStoreboxReceiptInteractorImpl objects for Dagger from an AppScope provider and a
 * TorberelApi provider. Each get call resolves both providers and passes them to newInstance,
 * which constructs a new interactor; create only wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<DeleteStoreboxReceiptInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public SettingsFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static SettingsFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new SettingsFactory(apiProvider, dataProvider);
   }

   public static DeleteStoreboxReceiptInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new DeleteStoreboxReceiptInteractorImpl(api, data);
   }

   @Override
   public DeleteStoreboxReceiptInteractorImpl get() {
      // Left-to-right argument evaluation means the scope provider is asked first, then the API
      // provider.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
