package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import dk.torberel.app.binding.MainShimmerBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import no.torberel.activities.R;

/**
 * Shimmer placeholder for a mail row. Nothing is bound.
 */
public final class ShimmerMailLoadingModel extends BindingModel<MainShimmerBinding> {
    public ShimmerMailLoadingModel() {
        super(R.layout.shimmer_mail_list_item);
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(MainShimmerBinding mainShimmerBinding) {
    }
}
