/*
 * Builds SaveReceiptInteractorImpl objects for Dagger from an AppScope provider and a TorberelApi
 * provider. get resolves both providers on every call, newInstance constructs a new interactor
 * each time, and create only wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class InboxFactory implements Factory<SaveReceiptInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public InboxFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static InboxFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new InboxFactory(apiProvider, dataProvider);
   }

   public static SaveReceiptInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new SaveReceiptInteractorImpl(api, data);
   }

   @Override
   public SaveReceiptInteractorImpl get() {
      // The scope provider runs first because arguments are evaluated left to right.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
