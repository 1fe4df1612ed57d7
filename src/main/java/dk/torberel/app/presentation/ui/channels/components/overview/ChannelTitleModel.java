/*
 * Defines a list model that shows one category title string. Equality, hash and text form all
 * depend only on that title, so two models with the same title count as the same item.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import android.widget.TextView;

import dk.torberel.app.binding.ChannelCategoryTitleBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class ChannelTitleModel extends BindingModel<ChannelCategoryTitleBinding> {
    private final String title;

    public ChannelTitleModel(String title) {
        super(R.layout.view_holder_channel_title);
        this.title = title;
    }

    @Override
    public void bind(ChannelCategoryTitleBinding bind) {
        TextView channelCategoryTitleTv = bind.channelCategoryTitle;
        channelCategoryTitleTv.setText(this.title);
    }

    /**
     * Equality is null-safe: two models whose titles are both null are equal. A non-model object,
     * or a different title, is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelTitleModel) {
                if (!Intrinsics.areEqual(this.title, ((ChannelTitleModel) other).title)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, which matches equals treating two null titles as equal.
        String titleValue = this.title;
        return titleValue != null ? titleValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChannelTitleModel(title=" + this.title + ")";
    }
}
