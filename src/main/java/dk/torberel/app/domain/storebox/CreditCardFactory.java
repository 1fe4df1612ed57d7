/*
 * get resolves the AppScope and TorberelApi providers each time it runs and passes them to
 * newInstance, which constructs a new GetStoreboxCreditCardsInteractorImpl on every call; create
 * merely wraps the constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

/**
 * Dagger factory for GetStoreboxCreditCardsInteractorImpl. It keeps providers rather than resolved
 * dependencies.
 */
public final class CreditCardFactory implements Factory<GetStoreboxCreditCardsInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public CreditCardFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static CreditCardFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new CreditCardFactory(apiProvider, dataProvider);
   }

   /**
    * Static, so values that are already resolved can be passed straight in; the argument order
    * matches the interactor constructor.
    */
   public static GetStoreboxCreditCardsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new GetStoreboxCreditCardsInteractorImpl(api, data);
   }

   @Override
   public GetStoreboxCreditCardsInteractorImpl get() {
      // The scope is resolved before the API because Java evaluates arguments left to right.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
