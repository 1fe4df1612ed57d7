/*
 * Defines the contract for saving a file into a folder. A caller attaches a SaveView and calls
 * saveFile with a SaveRequest carrying the target folder id, file name, source URI string and MIME
 * type. The view offers callbacks for progress as a double, failure as a ViewError, and completion
 * through onFinished. SaveRequest is a value object whose equality, hash and text form cover all
 * four fields.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface SaveContract extends Interactor {
   void saveFile(SaveContract.SaveRequest input);

   void attachView(SaveContract.SaveView view);

   public interface SaveView {
      void onProgress(double progress);

      void onError(ViewError error);

      void onFinished();
   }

   public static final class SaveRequest {
      private int folderId;
      private String filename;
      private String mimetype;
      private String uriString;

      /**
       * The parameter order puts uriString before mimetype. The three strings are checked
       * non-null, while folderId, being a primitive, accepts any int, including zero or negative
       * values.
       */
      public SaveRequest(int folderId, String filename, String uriString, String mimetype) {
         Intrinsics.checkNotNullParameter(filename, "filename");
         Intrinsics.checkNotNullParameter(uriString, "uriString");
         Intrinsics.checkNotNullParameter(mimetype, "mimetype");
         this.folderId = folderId;
         this.filename = filename;
         this.uriString = uriString;
         this.mimetype = mimetype;
      }

      public final String getFilename() {
         return this.filename;
      }

      public final int getFolderId() {
         return this.folderId;
      }

      public final String getMimetype() {
         return this.mimetype;
      }

      public final String getUriString() {
         return this.uriString;
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            if(other instanceof SaveContract.SaveRequest) {
               SaveContract.SaveRequest request = (SaveContract.SaveRequest)other;
               // folderId is compared with == and the strings with areEqual, so all four fields
               // must match.
               if(this.folderId == request.folderId && Intrinsics.areEqual(this.filename, request.filename) && Intrinsics.areEqual(this.uriString, request.uriString) && Intrinsics.areEqual(this.mimetype, request.mimetype)) {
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
         // The four fields are folded in order: ((folderId*31 + filename)*31 + uriString)*31 +
         // mimetype. For example, folderId 1 and string hashes 2, 3 and 4 give 33, then 1023,
         // 1026, 31806 and finally 31810.
         int partial = this.folderId * 31;
         String value = this.filename;
         int lastHash = 0;
         int result;
         if(value != null) {
            result = value.hashCode();
         } else {
            result = 0;
         }

         result = (partial + result) * 31;
         // partial is reused here to hold the uriString hash; a null string counts as 0, as it
         // does for the other fields.
         value = this.uriString;
         if(value != null) {
            partial = value.hashCode();
         } else {
            partial = 0;
         }

         value = this.mimetype;
         if(value != null) {
            lastHash = value.hashCode();
         }

         return (result + partial) * 31 + lastHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Input(folderId=");
         builder.append(this.folderId);
         builder.append(", filename=");
         builder.append(this.filename);
         builder.append(", uriString=");
         builder.append(this.uriString);
         builder.append(", mimetype=");
         builder.append(this.mimetype);
         builder.append(")");
         return builder.toString();
      }
   }
}
