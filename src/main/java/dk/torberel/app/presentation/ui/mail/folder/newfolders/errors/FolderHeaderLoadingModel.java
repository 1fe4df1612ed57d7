/*
 * Shimmer placeholder row for the folder header, inflated from its loading layout; bind leaves the
 * views untouched, so everything shown comes from the layout itself.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import dk.torberel.app.binding.ShimmerLayoutBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import no.torberel.activities.R;

public final class FolderHeaderLoadingModel extends BindingModel<ShimmerLayoutBinding> {
    public FolderHeaderLoadingModel() {
        super(R.layout.view_holder_folders_header_loading_row);
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(ShimmerLayoutBinding shimmerLayoutBinding) {
    }
}
