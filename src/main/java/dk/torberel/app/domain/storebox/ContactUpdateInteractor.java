/*
 * Declares a contact update use case that carries an email and a mobile string: setListener
 * registers a ContactUpdateListener, execute takes a ContactUpdateInput, and the listener receives
 * either a success flag with a message or a ViewError. The input is immutable and compared by
 * value on both fields.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ContactUpdateInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(ContactUpdateInteractor.ContactUpdateListener listener);

   void execute(ContactUpdateInteractor.ContactUpdateInput input);

   public interface ContactUpdateListener {
      void onUpdated(boolean success, String message);

      void onError(ViewError error);
   }

   public final class ContactUpdateInput {
      private final String email;
      private final String mobile;

      public ContactUpdateInput(String email, String mobile) {
         this.email = email;
         this.mobile = mobile;
      }

      public final String getEmail() {
         return this.email;
      }

      public final String getMobile() {
         return this.mobile;
      }

      @Override
      public boolean equals(Object other) {
         // Email and mobile are both compared null-safely, so two inputs with null in the same
         // field still match.
         return this != other?(other instanceof ContactUpdateInteractor.ContactUpdateInput?(Intrinsics.areEqual(this.email, ((ContactUpdateInteractor.ContactUpdateInput)other).email) && Intrinsics.areEqual(this.mobile, ((ContactUpdateInteractor.ContactUpdateInput)other).mobile)):false):true;
      }

      @Override
      public int hashCode() {
         String value = this.email;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         // Shifting the email hash by 31 keeps the field order significant: (null, "a") gives 97,
         // while ("a", null) gives 3007.
         result *= 31;
         value = this.mobile;
         int mobileHash = 0;
         if(value != null) {
            mobileHash = value.hashCode();
         }

         return result + mobileHash;
      }

      @Override
      public String toString() {
         return "Input(email=" + this.email + ", mobile=" + this.mobile + ")";
      }
   }
}
