/*
 * Builds DeleteStoreboxCreditCardInteractorImpl objects for Dagger from an AppScope provider and a
 * TorberelApi provider. Each get call resolves both providers and passes the values to
 * newInstance, which constructs a new interactor; create just wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class AttachmentFactory implements Factory<DeleteStoreboxCreditCardInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public AttachmentFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static AttachmentFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new AttachmentFactory(apiProvider, dataProvider);
   }

   public static DeleteStoreboxCreditCardInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new DeleteStoreboxCreditCardInteractorImpl(api, data);
   }

   @Override
   public DeleteStoreboxCreditCardInteractorImpl get() {
      // Arguments are evaluated left to right, so the scope provider is asked before the API
      // provider.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
