/*
 * Declares an archive use case keyed by a string id: execute takes a ReceiptArchiveInput,
 * setListener registers a ReceiptArchiveListener, and the listener gets either onSuccess or a
 * ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ReceiptArchiveInteractor extends lib.arch.core.domain.interactor.Interactor {
   void execute(ReceiptArchiveInteractor.ReceiptArchiveInput input);

   void setListener(ReceiptArchiveInteractor.ReceiptArchiveListener listener);

   public interface ReceiptArchiveListener {
      void onSuccess();

      void onError(ViewError error);
   }

   public final class ReceiptArchiveInput {
      private final String id;

      public ReceiptArchiveInput(String id) {
         this.id = id;
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public boolean equals(Object other) {
         // Inputs whose ids are null-safely equal are equal, including two inputs with null ids.
         return this != other?(other instanceof ReceiptArchiveInteractor.ReceiptArchiveInput?Intrinsics.areEqual(this.id, ((ReceiptArchiveInteractor.ReceiptArchiveInput)other).id):false):true;
      }

      @Override
      public int hashCode() {
         // The hash is the id's hash, or 0 for a null id, which matches equals.
         int result;
         if(this.id != null) {
            result = this.id.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public String toString() {
         return "Input(id=" + this.id + ")";
      }
   }
}
