/*
 * Defines a list model that inflates the overview header layout through a TextViewBinding and
 * binds nothing, so every instance shows the same fixed header.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.binding.TextViewBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import no.torberel.activities.R;

public final class ChannelOverviewHeaderModel extends BindingModel<TextViewBinding> {
    public ChannelOverviewHeaderModel() {
        super(R.layout.view_holder_channel_overview_header);
    }

    @Override
    public void bind(TextViewBinding bind) {
        // Static layout, nothing to bind.
    }
}
