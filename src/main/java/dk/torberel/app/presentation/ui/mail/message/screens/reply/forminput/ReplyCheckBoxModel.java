/*
 * Describes one selectable reply option. bind sets the CheckBox label and checked state, picks the
 * indicator drawable from singleChoice, and routes taps to the optional onClick. The radio-style
 * drawable is used when singleChoice is true and the checkbox-style one otherwise, so a single
 * layout serves both indicator styles.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.view.View;
import android.widget.CheckBox;

import dk.torberel.app.binding.CheckBoxBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class ReplyCheckBoxModel extends BindingModel<CheckBoxBinding> {

   private final String label;
   private final boolean checked;
   private final boolean singleChoice;
   private final transient Function0<Unit> onClick;

   @Override
   public void bind(CheckBoxBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      CheckBox checkBox = binding.checkBox;
      Intrinsics.checkNotNullExpressionValue(checkBox, "replyCb");
      checkBox.setText(this.label);
      int icon;
      if (this.singleChoice) {
         icon = R.drawable.radiobox_background;
      } else {
         icon = R.drawable.checkbox_background;
      }

      // The drawable goes in the right-hand slot at its intrinsic size; the zeros leave left, top
      // and bottom without drawables.
      binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
      checkBox = binding.checkBox;
      Intrinsics.checkNotNullExpressionValue(checkBox, "replyCb");
      checkBox.setChecked(this.checked);
      // A tap also toggles the CheckBox itself before this listener runs, so the shown state can
      // differ from checked until the item is bound again.
      binding.checkBox.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Function0<Unit> callback = ReplyCheckBoxModel.this.getOnClick();
            if (callback != null) {
               callback.invoke();
            }
         }
      });
   }

   public final Function0<Unit> getOnClick() {
      return this.onClick;
   }

   public ReplyCheckBoxModel(String label, boolean checked, boolean singleChoice, Function0<Unit> onClick) {
      super(R.layout.viewholder_reply_check_box);
      // A null label is rejected here, so bind always has text to set.
      Intrinsics.checkNotNullParameter(label, "label");
      this.label = label;
      this.checked = checked;
      this.singleChoice = singleChoice;
      this.onClick = onClick;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReplyCheckBoxModel) {
            ReplyCheckBoxModel model = (ReplyCheckBoxModel) other;
            if (Intrinsics.areEqual(this.label, model.label) && this.checked == model.checked && this.singleChoice == model.singleChoice && Intrinsics.areEqual(this.onClick, model.onClick)) {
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
      String label = this.label;
      // Example: label "A" hashes to 65, so the result is 2015. With checked true it becomes (2015
      // + 1) * 31 = 62496. With singleChoice false it becomes 1937376, and a null onClick adds 0.
      int result = (label != null ? label.hashCode() : 0) * 31;
      result = (result + (this.checked ? 1 : 0)) * 31;
      result = (result + (this.singleChoice ? 1 : 0)) * 31;
      Function0<Unit> onClick = this.onClick;
      return result + (onClick != null ? onClick.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ReplyCheckBoxModel(label=" + this.label + ", checked=" + this.checked + ", singleChoice=" + this.singleChoice + ", onClick=" + this.onClick + ")";
   }
}
