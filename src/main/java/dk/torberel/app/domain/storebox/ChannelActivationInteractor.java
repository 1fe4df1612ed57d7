/*
 * Declares a channel activation use case that takes an id and a code: setListener registers an
 * ActivationListener, execute takes an ActivationInput, and the listener receives either a boolean
 * activation result or a ViewError. ActivationInput is an immutable pair with value-based
 * equality.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ChannelActivationInteractor extends lib.arch.core.domain.interactor.Interactor {
   interface ActivationListener {
      void onActivated(boolean activated);

      void onError(ViewError error);
   }

   void setListener(ChannelActivationInteractor.ActivationListener listener);

   void execute(ChannelActivationInteractor.ActivationInput input);

   final class ActivationInput {
      private final String id;
      private final String code;

      public ActivationInput(String id, String code) {
         this.id = id;
         this.code = code;
      }

      public final String getCode() {
         return this.code;
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public boolean equals(Object other) {
         // The same reference is equal at once; otherwise both id and code must match by null-safe
         // comparison.
         return this != other?(other instanceof ChannelActivationInteractor.ActivationInput?(Intrinsics.areEqual(this.id, ((ChannelActivationInteractor.ActivationInput)other).id) && Intrinsics.areEqual(this.code, ((ChannelActivationInteractor.ActivationInput)other).code)):false):true;
      }

      @Override
      public int hashCode() {
         String value = this.id;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         // Multiplying the id hash by 31 before adding the code hash keeps swapped values apart:
         // (null, "a") hashes to 97, while ("a", null) hashes to 3007.
         result *= 31;
         value = this.code;
         int codeHash = 0;
         if(value != null) {
            codeHash = value.hashCode();
         }

         return result + codeHash;
      }

      @Override
      public String toString() {
         return "Input(id=" + this.id + ", code=" + this.code + ")";
      }
   }
}
