/*
 * get resolves the AppScope and TorberelApi providers and passes both to newInstance, which
 * constructs a new PutStoreboxProfileInteractorImpl on every call. create only wraps the
 * constructor, and MailboxFactory builds the same interactor type in the same way.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;

import javax.inject.Provider;

/**
 * Dagger factory for PutStoreboxProfileInteractorImpl. Its dependencies are resolved from the providers only
 * when get runs.
 */
public final class ProfileFactory implements Factory<PutStoreboxProfileInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<TorberelApi> dataProvider;

   public ProfileFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      this.apiProvider = apiProvider;
      this.dataProvider = dataProvider;
   }

   public static ProfileFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<TorberelApi> dataProvider) {
      return new ProfileFactory(apiProvider, dataProvider);
   }

   public static PutStoreboxProfileInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, TorberelApi data) {
      return new PutStoreboxProfileInteractorImpl(api, data);
   }

   @Override
   public PutStoreboxProfileInteractorImpl get() {
      // Each call queries both providers again, scope first since arguments are evaluated left to
      // right, so repeated calls never return the same interactor.
      return newInstance(this.apiProvider.get(), this.dataProvider.get());
   }
}
