package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingsKt {

   public static final void setTextSafely(EditText $this$setTextSafely, CharSequence text) {
      setTextAndSelectEnd($this$setTextSafely, text);
   }

   // The bound watcher is kept in the view's tag so it can be swapped on rebind.
   public static final void bindTextWatcher(EditText $this$bindTextWatcher, TextWatcher watcher) {
      Intrinsics.checkNotNullParameter($this$bindTextWatcher, "$this$bindTextWatcher");
      // The tag is reserved for the watcher. A tag of any other type is ignored here and is
      // replaced once a non-null watcher is bound.
      Object tag = $this$bindTextWatcher.getTag();
      TextWatcher current = tag instanceof TextWatcher ? (TextWatcher) tag : null;
      if (current != null) {
         $this$bindTextWatcher.removeTextChangedListener(current);
         $this$bindTextWatcher.setTag(null);
      }

      if (watcher != null) {
         $this$bindTextWatcher.addTextChangedListener(watcher);
         $this$bindTextWatcher.setTag(watcher);
      }

   }

   /**
    * The receiver is the new text. Both null or the same object means no change. One null or
    * different lengths means changed.
    */
   private static final boolean textDiffers(CharSequence $this$textDiffers, CharSequence other) {
      if ($this$textDiffers == other) {
         return false;
      }
      if ($this$textDiffers != null && other != null) {
         int length = $this$textDiffers.length();
         if (length != other.length()) {
            return true;
         }
         // Styled incoming text is compared with equals rather than char by char, so the result
         // follows that object's equals.
         if ($this$textDiffers instanceof Spanned) {
            return !Intrinsics.areEqual($this$textDiffers, other);
         }
         for (int i = 0; i < length; i++) {
            if ($this$textDiffers.charAt(i) != other.charAt(i)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   private static final void setTextAndSelectEnd(EditText $this$setTextAndSelectEnd, CharSequence text) {
      if (setTextKeepingWatcher($this$setTextAndSelectEnd, text)) {
         // The cursor moves to the end only when the text was replaced, e.g. "abc" puts it at 3.
         // Unchanged text keeps the user's cursor.
         $this$setTextAndSelectEnd.setSelection($this$setTextAndSelectEnd.length());
      }

   }

   // Detaches the bound watcher while the text is replaced so it is not notified.
   private static final boolean setTextKeepingWatcher(TextView $this$setTextKeepingWatcher, CharSequence text) {
      if (!textDiffers(text, $this$setTextKeepingWatcher.getText())) {
         return false;
      } else {
         Object tag = $this$setTextKeepingWatcher.getTag();
         TextWatcher watcher = tag instanceof TextWatcher ? (TextWatcher) tag : null;
         if (watcher != null) {
            $this$setTextKeepingWatcher.removeTextChangedListener(watcher);
         }

         $this$setTextKeepingWatcher.setText(text);
         if (watcher != null) {
            $this$setTextKeepingWatcher.addTextChangedListener(watcher);
         }

         return true;
      }
   }
}
