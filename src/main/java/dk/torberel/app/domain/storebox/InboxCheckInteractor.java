/*
 * Declares a check use case keyed by a string id: setListener registers an InboxCheckListener,
 * execute takes an InboxCheckInput, and the listener gets either a boolean result or a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface InboxCheckInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(InboxCheckInteractor.InboxCheckListener listener);

   void execute(InboxCheckInteractor.InboxCheckInput input);

   public interface InboxCheckListener {
      void onResult(boolean result);

      void onError(ViewError error);
   }

   public final class InboxCheckInput {
      private final String id;

      public InboxCheckInput(String id) {
         this.id = id;
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public boolean equals(Object other) {
         // Inputs are equal when their ids match null-safely, so two inputs with null ids are
         // equal.
         return this != other?(other instanceof InboxCheckInteractor.InboxCheckInput?Intrinsics.areEqual(this.id, ((InboxCheckInteractor.InboxCheckInput)other).id):false):true;
      }

      @Override
      public int hashCode() {
         // The hash is simply the id's hash, or 0 for a null id, which keeps it consistent with
         // equals.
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
