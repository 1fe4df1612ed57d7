/*
 * Declares a sender-list use case: setListener registers a SenderListListener, execute takes a
 * SenderInput, and the listener receives either the loaded senders or a ViewError. SenderInput is
 * an immutable value object whose equals, hashCode and toString cover all four fields.
 */
package dk.torberel.app.domain.sender;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Sender;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SenderInteractor extends lib.arch.core.domain.interactor.Interactor {
   interface SenderListListener {
      void onSendersLoaded(List<Sender> senders);

      void onError(ViewError error);
   }

   void setListener(SenderInteractor.SenderListListener listener);

   void execute(SenderInteractor.SenderInput input);

   final class SenderInput {
      private final boolean cached;
      private final String name;
      private final Integer userId;
      private final long id;

      public SenderInput(boolean cached, String name, Integer userId, long id) {
         this.cached = cached;
         this.name = name;
         this.userId = userId;
         this.id = id;
      }

      // Uses the default value for every argument whose bit is set in mask
      public SenderInput(boolean cached, String name, Integer userId, long id, int mask, DefaultConstructorMarker marker) {
         // Example: mask 9 sets bits 1 and 8, so cached becomes true and id becomes 0, while name
         // and userId come from the arguments; no bit replaces userId, which is always passed
         // through as given.
         this((mask & 1) != 0 ? true : cached, (mask & 2) != 0 ? "" : name, userId, (mask & 8) != 0 ? 0L : id);
      }

      public final boolean isCached() {
         return this.cached;
      }

      public final long getId() {
         return this.id;
      }

      public final String getName() {
         return this.name;
      }

      public final Integer getUserId() {
         return this.userId;
      }

      @Override
      public boolean equals(Object other) {
         // Identical references match at once; otherwise the other object must be a SenderInput
         // with equal fields, with name and userId compared null-safely.
         return this != other?(other instanceof SenderInteractor.SenderInput?(this.cached == ((SenderInteractor.SenderInput)other).cached && Intrinsics.areEqual(this.name, ((SenderInteractor.SenderInput)other).name) && Intrinsics.areEqual(this.userId, ((SenderInteractor.SenderInput)other).userId) && this.id == ((SenderInteractor.SenderInput)other).id):false):true;
      }

      @Override
      public int hashCode() {
         int cachedHash = this.cached ? 1 : 0;
         String name = this.name;
         int nameHash = name != null?name.hashCode():0;
         Integer userId = this.userId;
         int userIdHash;
         if(userId != null) {
            userIdHash = userId.hashCode();
         } else {
            userIdHash = 0;
         }

         // Combines the fields in declaration order with multiplier 31, with nulls counting as 0.
         // For example, cached true, null name and userId, and id 5 give ((1*31+0)*31+0)*31+5 =
         // 29796.
         return ((cachedHash * 31 + nameHash) * 31 + userIdHash) * 31 + Long.hashCode(this.id);
      }

      @Override
      public String toString() {
         return "Input(cached=" + this.cached + ", name=" + this.name + ", userId=" + this.userId + ", id=" + this.id + ")";
      }
   }
}
