/*
 * Builds PutStoreboxProfileInteractorImpl objects for Dagger from an AppScope provider and a
 * TorberelApi provider. get resolves both providers on each call and passes them to newInstance,
 * which constructs a new interactor every time.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

public final class MailboxFactory implements Factory<PutStoreboxProfileInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public MailboxFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static MailboxFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new MailboxFactory(apiProvider, dataProvider);
   }

   public static PutStoreboxProfileInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      // This is the same construction as ProfileFactory.newInstance in this package, so both
      // factories yield the same interactor type from the same two inputs.
      return new PutStoreboxProfileInteractorImpl(api, data);
   }

   @Override
   public PutStoreboxProfileInteractorImpl get() {
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
