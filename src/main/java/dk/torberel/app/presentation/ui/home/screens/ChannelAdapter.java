/*
 * RecyclerView adapter that shows channels as small cards. setChannels replaces the adapter's own
 * list and redraws every row, and onCreateViewHolder inflates the card layout. Each holder's bind
 * fills in the name and logo and sends taps to the callback given to the constructor. The elements
 * are copied into the adapter's list, so later changes to the caller's list show up only when
 * setChannels is called again.
 */
package dk.torberel.app.presentation.ui.home.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.Image;
import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    private final Function1<? super Channel, Unit> onChannelClick;
    private final List<Channel> channels;

    public ChannelAdapter(Function1<? super Channel, Unit> onChannelClick) {
        super();
        this.onChannelClick = onChannelClick;
        this.channels = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.bind(this.channels.get(position));
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(ActivityNavigator.inflate(parent, R.layout.viewholder_channel_small_cards, false));
    }

    /**
     * The list is cleared before copying, so repeated calls never pile up entries, and an empty
     * list leaves zero items. notifyDataSetChanged redraws every row because no per-item changes
     * are worked out.
     */
    public final void setChannels(List<Channel> channels) {
        this.channels.clear();
        CollectionsKt.addAll(this.channels, channels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public long getItemId(int position) {
        // The channel's id becomes the item id; RecyclerView uses this when stable ids are turned
        // on.
        return this.channels.get(position).getId();
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(Channel channel) {
            final View itemView = this.itemView;
            // The listener is set again on every bind, so a reused card always reports the channel
            // it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function1 listener = onChannelClick;
                    // With a null callback a tap does nothing, and the Unit result is ignored.
                    if (listener != null) {
                        Unit result = (Unit) listener.invoke(channel);
                    }
                }
            });
            // Each view is filled only if the layout contains it, so a missing name or logo view
            // is skipped without error.
            TextView textView = (TextView) itemView.findViewById(ViewIds.channelName);
            if (textView != null) {
                textView.setText(channel.getName());
            }
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.channelLogo);
            // The logo is loaded with Glide only when the view exists, the channel has a logo and
            // a context is available.
            if (imageView != null) {
                Image image = channel.getLogo();
                if (image != null) {
                    Context context = itemView.getContext();
                    if (context != null) {
                        com.bumptech.glide.Glide.with(context).load(image.getUrl()).into(imageView);
                    }
                }
            }
        }
    }
}
