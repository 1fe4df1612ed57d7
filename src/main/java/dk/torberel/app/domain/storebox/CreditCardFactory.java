package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

/**
 * Dagger factory for CreditCardsInteractorImpl. It keeps providers rather than resolved
 * dependencies.
 */
public final class CreditCardFactory implements Factory<CreditCardsInteractorImpl> {
   private final Provider<h.a.a.a.a.a> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public CreditCardFactory(Provider<h.a.a.a.a.a> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static CreditCardFactory create(Provider<h.a.a.a.a.a> apiProvider, Provider<TorberelApi> dataProvider) {
      return new CreditCardFactory(apiProvider, dataProvider);
   }

   public static CreditCardsInteractorImpl newInstance(h.a.a.a.a.a api, TorberelApi data) {
      return new CreditCardsInteractorImpl(api, data);
   }

   @Override
   public CreditCardsInteractorImpl get() {
      // Every call resolves both providers and returns a new impl.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
