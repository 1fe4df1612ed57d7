/*
 * Describes the reply form's submit button. bind sets whether the button is enabled and attaches a
 * click listener that calls the required onClick.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import android.view.View;
import android.widget.Button;

import dk.torberel.app.binding.SubmitButtonBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class SubmitButtonModel extends BindingModel<SubmitButtonBinding> {

   private final boolean enabled;
   private final Function0<Unit> onClick;

   @Override
   public void bind(SubmitButtonBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Button submitButton = binding.submitButton;
      Intrinsics.checkNotNullExpressionValue(submitButton, "submitBtn");
      // A disabled button does not react to taps, so the listener below fires only while enabled
      // is true.
      submitButton.setEnabled(this.enabled);
      binding.submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // No null check is needed here, because the constructor rejects a null onClick.
            SubmitButtonModel.this.getOnClick().invoke();
         }
      });
   }

   public final Function0<Unit> getOnClick() {
      return this.onClick;
   }

   public SubmitButtonModel(boolean enabled, Function0<Unit> onClick) {
      super(R.layout.viewholder_submit_button);
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SubmitButtonModel) {
            SubmitButtonModel model = (SubmitButtonModel) other;
            if (this.enabled == model.enabled && Intrinsics.areEqual(this.onClick, model.onClick)) {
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
      // enabled true starts the sum at 31 and false at 0; the callback's hash is then added
      // without a further multiply.
      int result = (this.enabled ? 1 : 0) * 31;
      Function0<Unit> onClick = this.onClick;
      return result + (onClick != null ? onClick.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "SubmitButtonModel(isEnabled=" + this.enabled + ", onClick=" + this.onClick + ")";
   }
}
