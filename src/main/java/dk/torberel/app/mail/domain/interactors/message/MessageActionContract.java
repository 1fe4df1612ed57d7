/*
 * Declares the contract for a message action interactor. A caller attaches a DeleteView and passes
 * a DeleteInput to delete. The view offers loading, result, error and cancellation methods for the
 * implementation to report through. DeleteInput is an immutable value pairing a required message
 * with an optional user id, compared and hashed by both fields. Initializing the interface's
 * constant also creates the Holder singleton as a side effect.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.protocol.ServerError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface MessageActionContract extends Interactor {
   // Initializing the interface also initializes the holder instance
   boolean HOLDER_LOADED = loadHolder();

   /**
    * Reading Holder.INSTANCE forces the Holder class to initialize, which builds its single
    * instance; the true result only gives the interface constant a value to hold.
    */
   static boolean loadHolder() {
      MessageActionContract.Holder holder = MessageActionContract.Holder.INSTANCE;
      return true;
   }

   void delete(MessageActionContract.DeleteInput input);

   void attachView(MessageActionContract.DeleteView view);

   public interface DeleteView {
      void onMessageSaved(String text, Message message);

      void onError(ViewError error);

      void onServerError(ServerError error);

      void showLoading();

      void showMessage(Message message);

      boolean isCancelled();
   }

   public static final class DeleteInput {
      private final Message msg;
      private final Integer userId;

      public DeleteInput(Message message, Integer userId) {
         // Rejects a null message by throwing before any field is set; userId has no such check,
         // so null is allowed.
         Intrinsics.checkNotNullParameter(message, "msg");
         this.msg = message;
         this.userId = userId;
      }

      // Default-arguments constructor: bit 2 of the mask leaves userId as null
      public DeleteInput(Message message, Integer userId, int mask, DefaultConstructorMarker marker) {
         // Bits other than 2 are ignored; for example, mask 2 yields DeleteInput(message, null)
         // whatever userId was passed, while mask 0 keeps the given userId.
         this(message, (mask & 2) != 0 ? null : userId);
      }

      public final Message getMsg() {
         return this.msg;
      }

      public final Integer getUserId() {
         return this.userId;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof MessageActionContract.DeleteInput) {
               MessageActionContract.DeleteInput input = (MessageActionContract.DeleteInput)other;
               // areEqual treats two nulls as equal, so two inputs whose userIds are both null
               // compare equal when their messages do.
               if(Intrinsics.areEqual(this.msg, input.msg) && Intrinsics.areEqual(this.userId, input.userId)) {
                  result = true;
               } else {
                  result = false;
               }
            } else {
               result = false;
            }
         } else {
            result = true;
         }

         return result;
      }

      @Override
      public int hashCode() {
         Message message = this.msg;
         int hash = 0;
         int result;
         if(message != null) {
            result = message.hashCode();
         } else {
            result = 0;
         }

         // The hash is the msg hash times 31 plus the userId hash, with null counting as 0; for
         // example, hashes 2 and 5 give 67, and a null userId gives 62. Overflow wraps silently in
         // int arithmetic.
         result *= 31;
         Integer userId = this.userId;
         if(userId != null) {
            hash = userId.hashCode();
         }

         return result + hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Input(msg=");
         builder.append(this.msg);
         builder.append(", userId=");
         builder.append(this.userId);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Holds a single instance behind a private constructor; within this interface only loadHolder
    * reads INSTANCE.
    */
   public static final class Holder {
      static final MessageActionContract.Holder INSTANCE = new MessageActionContract.Holder();

      private Holder() {}
   }
}
