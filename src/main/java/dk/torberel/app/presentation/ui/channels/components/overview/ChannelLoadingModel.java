/*
 * Defines a list model that inflates the channel loading layout through a ShimmerBinding and binds
 * no data, so every instance looks identical.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.binding.ShimmerBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import no.torberel.activities.R;

public final class ChannelLoadingModel extends BindingModel<ShimmerBinding> {
    public ChannelLoadingModel() {
        super(R.layout.view_holder_channel_loading);
    }

    @Override
    public void bind(ShimmerBinding bind) {
        // Static layout, nothing to bind.
    }
}
