/*
 * Declares a profile save use case: setListener registers a ProfileUpdateListener, execute takes a
 * ProfileUpdateInput that wraps one StoreboxProfile, and the listener receives either onSaved or a
 * ViewError. The input wrapper compares, hashes and prints through the profile alone.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ProfileUpdateInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(ProfileUpdateInteractor.ProfileUpdateListener listener);

   void execute(ProfileUpdateInteractor.ProfileUpdateInput input);

   public interface ProfileUpdateListener {
      void onSaved();

      void onError(ViewError error);
   }

   public final class ProfileUpdateInput {
      private final StoreboxProfile profile;

      public ProfileUpdateInput(StoreboxProfile profile) {
         this.profile = profile;
      }

      public final StoreboxProfile getProfile() {
         return this.profile;
      }

      @Override
      public boolean equals(Object other) {
         // Equality defers to StoreboxProfile's own equals through a null-safe check, so two null
         // profiles match.
         return this != other?(other instanceof ProfileUpdateInteractor.ProfileUpdateInput?Intrinsics.areEqual(this.profile, ((ProfileUpdateInteractor.ProfileUpdateInput)other).profile):false):true;
      }

      @Override
      public int hashCode() {
         // Uses the profile's hash directly, or 0 when the profile is null, which is consistent
         // with equals.
         int result;
         if(this.profile != null) {
            result = this.profile.hashCode();
         } else {
            result = 0;
         }

         return result;
      }

      @Override
      public String toString() {
         return "Input(profile=" + this.profile + ")";
      }
   }
}
