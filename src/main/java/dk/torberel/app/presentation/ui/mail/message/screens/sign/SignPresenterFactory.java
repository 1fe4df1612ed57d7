/*
 * Builds SignPresenter for Dagger. get takes a MessageDetailContract from the provider and hands
 * it to newInstance, so each call constructs a new presenter. create wraps a provider in a
 * factory, and newInstance builds a presenter directly from an interactor without any provider.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dagger.internal.Factory;

import dk.torberel.app.mail.domain.interactors.message.MessageDetailContract;

import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter> {

   private final Provider<MessageDetailContract> interactorProvider;

   @Override
   public SignPresenter get() {
      return newInstance(this.interactorProvider.get());
   }

   public SignPresenterFactory(Provider<MessageDetailContract> interactorProvider) {
      this.interactorProvider = interactorProvider;
   }

   public static SignPresenterFactory create(Provider<MessageDetailContract> interactorProvider) {
      return new SignPresenterFactory(interactorProvider);
   }

   public static SignPresenter newInstance(MessageDetailContract interactor) {
      return new SignPresenter(interactor);
   }
}
