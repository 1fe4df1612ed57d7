/*
 * Supplies a list item built from the progress bar layout. Its bind only checks that the binding
 * is non-null, so the layout is shown exactly as inflated.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput;

import dk.torberel.app.binding.FrameLayoutBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class ProgressBarModel extends BindingModel<FrameLayoutBinding> {

   @Override
   public void bind(FrameLayoutBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
   }

   public ProgressBarModel() {
      super(R.layout.viewholder_progress_bar);
   }
}
