/*
 * Declares a receipt detail use case: execute takes a ReceiptDetailInput holding a receipt id,
 * setListener registers a ReceiptDetailListener, and the listener gets either the receipt as a
 * String or a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ReceiptDetailInteractor extends lib.arch.core.domain.interactor.Interactor {
   void execute(ReceiptDetailInteractor.ReceiptDetailInput input);

   void setListener(ReceiptDetailInteractor.ReceiptDetailListener listener);

   public interface ReceiptDetailListener {
      void onReceiptLoaded(String receipt);

      void onError(ViewError error);
   }

   public final class ReceiptDetailInput {
      private final String receiptId;

      public ReceiptDetailInput(String receiptId) {
         this.receiptId = receiptId;
      }

      public final String getReceiptId() {
         return this.receiptId;
      }

      @Override
      public boolean equals(Object other) {
         // Inputs are equal when their receipt ids match null-safely, so two null ids compare
         // equal.
         return this != other?(other instanceof ReceiptDetailInteractor.ReceiptDetailInput?Intrinsics.areEqual(this.receiptId, ((ReceiptDetailInteractor.ReceiptDetailInput)other).receiptId):false):true;
      }

      @Override
      public int hashCode() {
         // Hashes to the receipt id's hash, or 0 when the id is null, which keeps it consistent
         // with equals.
         int result;
         if(this.receiptId != null) {
            result = this.receiptId.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public String toString() {
         return "Input(receiptId=" + this.receiptId + ")";
      }
   }
}
