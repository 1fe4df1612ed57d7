/*
 * Declares a credit card use case that adds only setListener to Interactor; its listener receives
 * either a list of StoreboxCreditCard or a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface CreditCardsInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(CreditCardsInteractor.CreditCardsListener listener);

   public interface CreditCardsListener {
      void onCreditCards(List<StoreboxCreditCard> cards);

      void onError(ViewError error);
   }
}
