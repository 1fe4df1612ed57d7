/*
 * Describes one text input row of a reply form; bind copies its hint, error, text, input type and
 * line mode onto a TextInputLayout and its EditText. The text is written first through
 * EditTextBindingsKt.setTextSafely, which keeps any tagged watcher detached while it replaces the
 * text, and only then is this model's own watcher swapped in by bindTextWatcher. A watcher
 * therefore hears user edits but not text set by a bind. Taps on the layout and on the field both
 * go to the optional onClick.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dk.torberel.app.binding.TextFieldBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class FormInputTextModel extends BindingModel<TextFieldBinding> {

   private final String hint;
   private final String text;
   private final String error;
   private final boolean multiline;
   private final int inputType;
   /**
    * transient only keeps these callbacks out of Java serialization; they still take part in
    * equals, hashCode and toString.
    */
   private final transient Function0<Unit> onClick;
   private final transient TextWatcher textWatcher;

   @Override
   public void bind(TextFieldBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      TextInputLayout textLayout = binding.textLayout;
      Intrinsics.checkNotNullExpressionValue(textLayout, "textTil");
      textLayout.setHint(this.hint);
      binding.textLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Function0<Unit> callback = FormInputTextModel.this.getOnClick();
            if (callback != null) {
               callback.invoke();
            }
         }
      });
      textLayout = binding.textLayout;
      Intrinsics.checkNotNullExpressionValue(textLayout, "textTil");
      // The error area is switched on only for a non-null error, so null both clears the message
      // and hides the area.
      textLayout.setErrorEnabled(this.error != null);
      textLayout = binding.textLayout;
      Intrinsics.checkNotNullExpressionValue(textLayout, "textTil");
      textLayout.setError(this.error);
      EditText editText = binding.textEdit;
      Intrinsics.checkNotNullExpressionValue(editText, "textEt");
      // Does nothing when the field already holds equal text, so a rebind with unchanged text
      // keeps the user's cursor where it is instead of moving it to the end.
      EditTextBindingsKt.setTextSafely(editText, this.text);
      editText = binding.textEdit;
      Intrinsics.checkNotNullExpressionValue(editText, "textEt");
      editText.setInputType(this.inputType);
      editText = binding.textEdit;
      Intrinsics.checkNotNullExpressionValue(editText, "textEt");
      // Must run after setInputType: that call also sets the line mode from its own flags, so
      // running this second lets multiline decide it.
      editText.setSingleLine(!this.multiline);
      binding.textEdit.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Function0<Unit> callback = FormInputTextModel.this.getOnClick();
            if (callback != null) {
               callback.invoke();
            }
         }
      });
      editText = binding.textEdit;
      Intrinsics.checkNotNullExpressionValue(editText, "textEt");
      // Removes the watcher tagged by an earlier bind before adding this one, so a reused field
      // never carries two; a null textWatcher leaves the field with none.
      EditTextBindingsKt.bindTextWatcher(editText, this.textWatcher);
   }

   public final Function0<Unit> getOnClick() {
      return this.onClick;
   }

   public FormInputTextModel(String hint, String text, String error, boolean multiline, int inputType, Function0<Unit> onClick, TextWatcher textWatcher) {
      super(R.layout.view_holder_form_input_text);
      this.hint = hint;
      this.text = text;
      this.error = error;
      this.multiline = multiline;
      this.inputType = inputType;
      this.onClick = onClick;
      this.textWatcher = textWatcher;
   }

   // Default-arguments constructor: each set bit in mask replaces that argument with null.
   public FormInputTextModel(String hint, String text, String error, boolean multiline, int inputType, Function0 onClick, TextWatcher textWatcher, int mask, DefaultConstructorMarker marker) {
      // Bits 8 and 16 are never tested, so multiline and inputType always pass through as given;
      // for example, mask 5 nulls hint and error and keeps text.
      this((mask & 1) != 0 ? null : hint, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : error, multiline, inputType, (mask & 32) != 0 ? null : onClick, (mask & 64) != 0 ? null : textWatcher);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FormInputTextModel) {
            FormInputTextModel model = (FormInputTextModel) other;
            // Callbacks are compared with their own equals, so two models holding distinct
            // callback objects differ unless those objects' equals says otherwise.
            if (Intrinsics.areEqual(this.hint, model.hint) && Intrinsics.areEqual(this.text, model.text) && Intrinsics.areEqual(this.error, model.error) && this.multiline == model.multiline && this.inputType == model.inputType && Intrinsics.areEqual(this.onClick, model.onClick) && Intrinsics.areEqual(this.textWatcher, model.textWatcher)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String hint = this.hint;
      // Folds fields in declaration order with multiplier 31, counting null as 0 and booleans as 1
      // or 0; int overflow simply wraps. With all references null, multiline false and inputType
      // 1, the steps give 0, 0, 0, 31 and 961, and the result is 961.
      int result = (hint != null ? hint.hashCode() : 0) * 31;
      String text = this.text;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      String error = this.error;
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      result = ((result + (this.multiline ? 1 : 0)) * 31 + this.inputType) * 31;
      Function0<Unit> onClick = this.onClick;
      result = (result + (onClick != null ? onClick.hashCode() : 0)) * 31;
      TextWatcher textWatcher = this.textWatcher;
      return result + (textWatcher != null ? textWatcher.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "FormInputTextModel(hint=" + this.hint + ", text=" + this.text + ", error=" + this.error + ", multiline=" + this.multiline + ", inputType=" + this.inputType + ", onClick=" + this.onClick + ", textWatcher=" + this.textWatcher + ")";
   }
}
