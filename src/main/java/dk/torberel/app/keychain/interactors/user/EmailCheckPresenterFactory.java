/*
 * Dagger factory for EmailCheckPresenter. Each get() asks both providers for fresh values, an
 * AppScope executor and a MessageActions, and passes them to newInstance, so every call returns a
 * new presenter. The static create wraps the providers, and newInstance builds a presenter
 * straight from ready values, with the executor first and the MessageActions second.
 */
package dk.torberel.app.keychain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageActions;
import javax.inject.Provider;

public final class EmailCheckPresenterFactory implements Factory<EmailCheckPresenter> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<MessageActions> interactorProvider;

   public EmailCheckPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> interactorProvider) {
      this.executorProvider = executorProvider;
      this.interactorProvider = interactorProvider;
   }

   @Override
   public EmailCheckPresenter get() {
      return newInstance(this.executorProvider.get(), this.interactorProvider.get());
   }

   public static EmailCheckPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<MessageActions> interactorProvider) {
      return new EmailCheckPresenterFactory(executorProvider, interactorProvider);
   }

   public static EmailCheckPresenter newInstance(lib.arch.core.domain.executor.AppScope executor, MessageActions interactor) {
      return new EmailCheckPresenter(executor, interactor);
   }
}
