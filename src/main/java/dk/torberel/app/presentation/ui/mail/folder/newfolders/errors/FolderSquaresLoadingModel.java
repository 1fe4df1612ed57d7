/*
 * Shimmer placeholder for the folder squares, inflated from its loading layout; bind does nothing,
 * so all that appears comes from the layout.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import dk.torberel.app.binding.ShimmerFrameBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import no.torberel.activities.R;

public final class FolderSquaresLoadingModel extends BindingModel<ShimmerFrameBinding> {
    public FolderSquaresLoadingModel() {
        super(R.layout.folder_squares_loading_model);
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(ShimmerFrameBinding shimmerFrameBinding) {
    }
}
