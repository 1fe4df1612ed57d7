/*
 * Declares a use case that moves a receipt, named by a string id, to a folder named by an int id:
 * setListener registers a ReceiptMoveListener, execute takes a ReceiptMoveInput, and the listener
 * gets onSuccess or a ViewError. The input is an immutable value object.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ReceiptMoveInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(ReceiptMoveInteractor.ReceiptMoveListener listener);

   void execute(ReceiptMoveInteractor.ReceiptMoveInput input);

   public interface ReceiptMoveListener {
      void onSuccess();

      void onError(ViewError error);
   }

   public final class ReceiptMoveInput {
      private final String receiptId;
      private final int folderId;

      public ReceiptMoveInput(String receiptId, int folderId) {
         this.receiptId = receiptId;
         this.folderId = folderId;
      }

      public final int getFolderId() {
         return this.folderId;
      }

      public final String getReceiptId() {
         return this.receiptId;
      }

      @Override
      public boolean equals(Object other) {
         // The receipt id is compared null-safely and the folder id exactly, and both must match.
         return this != other?(other instanceof ReceiptMoveInteractor.ReceiptMoveInput?(Intrinsics.areEqual(this.receiptId, ((ReceiptMoveInteractor.ReceiptMoveInput)other).receiptId) && this.folderId == ((ReceiptMoveInteractor.ReceiptMoveInput)other).folderId):false):true;
      }

      @Override
      public int hashCode() {
         String receiptId = this.receiptId;
         int result;
         if(receiptId != null) {
            result = receiptId.hashCode();
         } else {
            result = 0;
         }

         // Example: receipt id "a" with folder 4 gives 97*31+4 = 3011, while a null receipt id
         // with folder 4 gives just 4.
         result *= 31;
         int folderId = this.folderId;
         return result + folderId;
      }

      @Override
      public String toString() {
         return "Input(receiptId=" + this.receiptId + ", folderId=" + this.folderId + ")";
      }
   }
}
