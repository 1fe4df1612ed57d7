/*
 * get resolves the AppScope and TorberelApi providers on every call and passes both to
 * newInstance, which constructs a new LinkStoreboxInteractorImpl each time; create only wraps the
 * constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

/**
 * Dagger factory that produces LinkStoreboxInteractorImpl. It holds providers, not resolved
 * dependencies.
 */
public final class ContactFactory implements Factory<LinkStoreboxInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public ContactFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static ContactFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new ContactFactory(apiProvider, dataProvider);
   }

   /**
    * Static, so a caller that already holds both values can build the interactor without any
    * providers.
    */
   public static LinkStoreboxInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new LinkStoreboxInteractorImpl(api, data);
   }

   @Override
   public LinkStoreboxInteractorImpl get() {
      // Arguments are evaluated left to right, so the scope provider is asked first.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
