/*
 * Defines the contract for opening a message attachment. A caller attaches an OpenView, then calls
 * open with an OpenInput naming the message and the attachment content. The view can take either a
 * file path through onFileReady or a ViewError. OpenInput is a value object compared and hashed by
 * both fields.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface OpenContract extends Interactor {
   void open(OpenInput input);

   void attachView(OpenView view);

   /**
    * Input for opening an attachment, with both fields checked non-null.
    */
   public static final class OpenInput {
      /**
       * These fields are not final, but no setter exists here, so they keep the values the
       * constructor gave them.
       */
      private Content attachment;
      private Message message;

      /**
       * Both arguments are checked before assignment, so a null for either one throws and no
       * instance is created.
       */
      public OpenInput(Message message, Content attachment) {
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(attachment, "attachment");
         this.message = message;
         this.attachment = attachment;
      }

      public final Content getAttachment() {
         return this.attachment;
      }

      public final Message getMessage() {
         return this.message;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof OpenContract.OpenInput) {
               OpenContract.OpenInput input = (OpenContract.OpenInput)other;
               if(Intrinsics.areEqual(this.message, input.message) && Intrinsics.areEqual(this.attachment, input.attachment)) {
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
         Message message = this.message;
         int hash = 0;
         int result;
         if(message != null) {
            result = message.hashCode();
         } else {
            result = 0;
         }

         // The hash is the message hash times 31 plus the attachment hash; for example, hashes 4
         // and 9 give 133. After the constructor checks, the null branches are never taken.
         result *= 31;
         Content attachment = this.attachment;
         if(attachment != null) {
            hash = attachment.hashCode();
         }

         return result + hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Input(message=");
         builder.append(this.message);
         builder.append(", attachment=");
         builder.append(this.attachment);
         builder.append(")");
         return builder.toString();
      }
   }

   public interface OpenView {
      void onFileReady(String path);

      void onError(ViewError error);
   }
}
