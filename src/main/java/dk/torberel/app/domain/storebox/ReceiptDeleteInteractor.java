/*
 * Declares a receipt delete use case that adds only setListener; its listener tells success,
 * cancellation and a ViewError failure apart.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

public interface ReceiptDeleteInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(ReceiptDeleteInteractor.ReceiptDeleteListener listener);

   public interface ReceiptDeleteListener {
      void onSuccess();

      void onCancelled();

      void onError(ViewError error);
   }
}
