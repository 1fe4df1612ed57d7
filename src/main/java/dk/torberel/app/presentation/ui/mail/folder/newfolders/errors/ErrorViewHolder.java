/*
 * Renders one ViewError as a list item, using the error layout and filling its title and message
 * text views from that error each time it is bound.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import android.widget.TextView;

import dk.torberel.app.binding.ErrorViewBinding;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;
import no.torberel.activities.R;

public final class ErrorViewHolder extends BindingModel<ErrorViewBinding> {

    private final ViewError viewError;

    public ErrorViewHolder(final ViewError viewError) {
        // The layout passed to the base class has to provide the errorTitle and errorMessage views
        // that bind reads through ErrorViewBinding.
        super(R.layout.view_holder_error);
        this.viewError = viewError;
    }

    @Override
    public void bind(ErrorViewBinding binding) {
        TextView errorTitleTv = binding.errorTitle;
        errorTitleTv.setText(this.viewError.getTitle());

        TextView errorMessageTv = binding.errorMessage;
        errorMessageTv.setText(this.viewError.getMessage());
    }
}
