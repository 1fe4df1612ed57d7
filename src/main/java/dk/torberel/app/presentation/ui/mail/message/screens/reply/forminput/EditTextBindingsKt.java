package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingsKt {

   public static final void setTextSafely(EditText editText, CharSequence text) {
      setTextAndSelectEnd(editText, text);
   }

   // The bound watcher is kept in the view's tag so it can be swapped on rebind.
   public static final void bindTextWatcher(EditText editText, TextWatcher watcher) {
      Intrinsics.checkNotNullParameter(editText, "editText");
      // The tag is reserved for the watcher. A tag of any other type is ignored here and is
      // replaced once a non-null watcher is bound.
      Object tag = editText.getTag();
      TextWatcher current = tag instanceof TextWatcher ? (TextWatcher) tag : null;
      if (current != null) {
         editText.removeTextChangedListener(current);
         editText.setTag(null);
      }

      if (watcher != null) {
         editText.addTextChangedListener(watcher);
         editText.setTag(watcher);
      }

   }

   /**
    * text is the new text. Both null or the same object means no change. One null or
    * different lengths means changed.
    */
   private static final boolean textDiffers(CharSequence text, CharSequence other) {
      if (text == other) {
         return false;
      }
      if (text != null && other != null) {
         int length = text.length();
         if (length != other.length()) {
            return true;
         }
         // Styled incoming text is compared with equals rather than char by char, so the result
         // follows that object's equals.
         if (text instanceof Spanned) {
            return !Intrinsics.areEqual(text, other);
         }
         for (int i = 0; i < length; i++) {
            if (text.charAt(i) != other.charAt(i)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   private static final void setTextAndSelectEnd(EditText editText, CharSequence text) {
      if (setTextKeepingWatcher(editText, text)) {
         // The cursor moves to the end only when the text was replaced, e.g. "abc" puts it at 3.
         // Unchanged text keeps the user's cursor.
         editText.setSelection(editText.length());
      }

   }

   // Detaches the bound watcher while the text is replaced so it is not notified.
   private static final boolean setTextKeepingWatcher(TextView textView, CharSequence text) {
      if (!textDiffers(text, textView.getText())) {
         return false;
      } else {
         Object tag = textView.getTag();
         TextWatcher watcher = tag instanceof TextWatcher ? (TextWatcher) tag : null;
         if (watcher != null) {
            textView.removeTextChangedListener(watcher);
         }

         textView.setText(text);
         if (watcher != null) {
            textView.addTextChangedListener(watcher);
         }

         return true;
      }
   }
}
