/*
 * Dagger factory that builds an EmailPresenter from an AppScope executor and a PinValidator. get()
 * reads both providers afresh on every call and hands the values to newInstance, so each call
 * yields a new presenter. create wraps the two providers, and newInstance lets callers build a
 * presenter directly from ready values.
 */
package dk.torberel.app.email;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.PinValidator;
import javax.inject.Provider;

public final class EmailPresenterFactory implements Factory<EmailPresenter> {
   private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
   private final Provider<PinValidator> interactorProvider;

   public EmailPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<PinValidator> interactorProvider) {
      this.executorProvider = executorProvider;
      this.interactorProvider = interactorProvider;
   }

   @Override
   public EmailPresenter get() {
      return newInstance(this.executorProvider.get(), this.interactorProvider.get());
   }

   public static EmailPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<PinValidator> interactorProvider) {
      return new EmailPresenterFactory(executorProvider, interactorProvider);
   }

   public static EmailPresenter newInstance(lib.arch.core.domain.executor.AppScope executor, PinValidator interactor) {
      return new EmailPresenter(executor, interactor);
   }
}
