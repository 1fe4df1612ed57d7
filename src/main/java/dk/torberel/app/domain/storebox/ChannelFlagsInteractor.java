/*
 * Declares a use case that applies a ChannelFlags value to the channel with a given numeric id:
 * setListener registers a ChannelFlagsListener, execute takes a ChannelFlagsInput, and the
 * listener gets either onSuccess or a ViewError. The input is an immutable value object compared
 * on both fields.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.ChannelFlags;
import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface ChannelFlagsInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(ChannelFlagsInteractor.ChannelFlagsListener listener);

   void execute(ChannelFlagsInteractor.ChannelFlagsInput input);

   public interface ChannelFlagsListener {
      void onSuccess();

      void onError(ViewError error);
   }

   public final class ChannelFlagsInput {
      private final int channelId;
      private final ChannelFlags flags;

      public ChannelFlagsInput(int channelId, ChannelFlags flags) {
         this.channelId = channelId;
         this.flags = flags;
      }

      public final int getChannelId() {
         return this.channelId;
      }

      public final ChannelFlags getFlags() {
         return this.flags;
      }

      @Override
      public boolean equals(Object other) {
         // The same reference is equal at once; otherwise channelId must match exactly and flags
         // must match null-safely.
         return this != other?(other instanceof ChannelFlagsInteractor.ChannelFlagsInput?(this.channelId == ((ChannelFlagsInteractor.ChannelFlagsInput)other).channelId && Intrinsics.areEqual(this.flags, ((ChannelFlagsInteractor.ChannelFlagsInput)other).flags)):false):true;
      }

      @Override
      public int hashCode() {
         int channelId = this.channelId;
         ChannelFlags flags = this.flags;
         int flagsHash;
         if(flags != null) {
            flagsHash = flags.hashCode();
         } else {
            flagsHash = 0;
         }

         // Example: channelId 2 with null flags gives 2*31+0 = 62. The int arithmetic wraps
         // silently on overflow.
         return channelId * 31 + flagsHash;
      }

      @Override
      public String toString() {
         return "Input(channelId=" + this.channelId + ", flags=" + this.flags + ")";
      }
   }
}
