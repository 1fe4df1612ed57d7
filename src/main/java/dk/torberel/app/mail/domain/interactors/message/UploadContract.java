/*
 * Defines the contract for uploading a message attachment. A caller attaches an UploadView and
 * calls upload with an UploadInput holding the message, the attachment content and an optional
 * user id. The view can take either the uploaded content with its file name and MIME type, or a
 * ViewError. UploadInput is a value object whose equality and hash cover all three fields.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface UploadContract extends Interactor {
   void upload(UploadInput input);

   void attachView(UploadView uploadView);

   public static final class UploadInput {
      private Content attachment;
      private Message message;
      private Integer userId;

      /**
       * message and attachment are checked non-null and throw on null; userId may be null.
       */
      public UploadInput(Message message, Content attachment, Integer userId) {
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(attachment, "attachment");
         this.message = message;
         this.attachment = attachment;
         this.userId = userId;
      }

      public final Content getAttachment() {
         return this.attachment;
      }

      public final Message getMessage() {
         return this.message;
      }

      public final Integer getUserId() {
         return this.userId;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof UploadContract.UploadInput) {
               UploadContract.UploadInput input = (UploadContract.UploadInput)other;
               // areEqual treats two null userIds as equal, so such inputs match when message and
               // attachment do.
               if(Intrinsics.areEqual(this.message, input.message) && Intrinsics.areEqual(this.attachment, input.attachment) && Intrinsics.areEqual(this.userId, input.userId)) {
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

         result *= 31;
         Content attachment = this.attachment;
         if(attachment != null) {
            hash = attachment.hashCode();
         }

         // The result is (message hash*31 + attachment hash)*31 + userId hash, where a null userId
         // adds nothing; for example, hashes 1, 2 and 3 give 1026, or 1023 with no userId.
         hash = (result + hash) * 31;
         Integer userId = this.userId;
         if(userId != null) {
            hash += userId.hashCode();
         }

         return hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Input(message=");
         builder.append(this.message);
         builder.append(", attachment=");
         builder.append(this.attachment);
         builder.append(", userId=");
         builder.append(this.userId);
         builder.append(")");
         return builder.toString();
      }
   }

   public interface UploadView {
      void onUploaded(Content content, String filename, String mimeType);

      void onError(ViewError error);
   }
}
