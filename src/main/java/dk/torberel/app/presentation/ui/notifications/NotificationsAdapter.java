/*
 * Drives a RecyclerView list of notification rows. setItems replaces the adapter's own list
 * wholesale and redraws every row. onBindViewHolder then hands each item, and whether it is the
 * final row, to the holder's bind. bind fills the row's texts, date and image and hooks a row
 * click that reads the adapter's current click listener only when the row is tapped. The formatter
 * passed to the constructor is shared by all holders for the date text.
 */
package dk.torberel.app.presentation.ui.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import dk.torberel.app.domain.state.TorberelFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>
{
    private final TorberelFormatter formatter;
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list don't
     * show until setItems is called again.
     */
    private final List<NotificationOverviewItem> items;
    /**
     * Null until setClickListener is called; taps do nothing while it is null.
     */
    private Function1<? super NotificationOverviewItem, Unit> clickListener;

    public NotificationsAdapter(TorberelFormatter formatter)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.formatter = formatter;
        this.items = new ArrayList<>();
    }

    @Override
    public NotificationsAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_notifications_row, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, "v");
        return new NotificationsAdapter.NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NotificationsAdapter.NotificationViewHolder holder, int position)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // With 3 items only position 2 is last; with a single item, position 0 is both first and
        // last.
        boolean isLast = position == this.items.size() - 1;
        holder.bind(this.items.get(position), isLast);
    }

    public final void setItems(List<NotificationOverviewItem> data)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Clearing before adding makes this a full replace; an empty list leaves zero rows.
        this.items.clear();
        this.items.addAll(data);
        // Every row is rebound, since no finer-grained change is reported.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @SuppressWarnings("unchecked")
    public final Function1<NotificationOverviewItem, Unit> getClickListener()
    {
        // The unchecked cast drops the wildcard so the listener can be invoked with an item.
        return (Function1<NotificationOverviewItem, Unit>) this.clickListener;
    }

    public final void setClickListener(Function1<? super NotificationOverviewItem, Unit> listener)
    {
        this.clickListener = listener;
    }

    /**
     * Inner class so bind can reach the adapter's formatter and click listener.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder
    {
        private final View divider;
        private final TextView urgentTv;
        private final View fullDivider;
        private final TextView dateTv;
        private final TextView headerTv;
        private final TextView subHeaderTv;
        private final ImageView imageView;
        private final ConstraintLayout rowLayout;

        public final void bind(final NotificationOverviewItem data, boolean isLast)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
            View dividerView = this.divider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dividerView, "divider");
            // The inset divider shows on every row but the last, and the full-width divider only
            // on the last, so exactly one of the two is visible.
            dividerView.setVisibility(isLast ^ true ? View.VISIBLE : View.GONE);
            View fullDividerView = this.fullDivider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fullDividerView, "fullDivivider");
            fullDividerView.setVisibility(isLast ? View.VISIBLE : View.GONE);
            View urgentView = this.urgentTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urgentView, "urgentTv");
            // The urgent label is hidden on each bind, whatever the item.
            urgentView.setVisibility(View.GONE);
            TextView textView = this.dateTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "dateTv");
            // With no received date the date view is hidden, but setText below still runs with the
            // formatter's result for the null date.
            textView.setVisibility(data.getReceived() != null ? View.VISIBLE : View.GONE);
            textView = this.dateTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "dateTv");
            textView.setText(NotificationsAdapter.this.formatter.formatDate(data.getReceived()));
            textView = this.headerTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "headerTv");
            textView.setText(data.getTitle());
            textView = this.subHeaderTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "subHeaderTv");
            textView.setText(data.getBody());
            // Items without an image pass a null URL to Glide rather than skipping the load.
            com.bumptech.glide.Glide.with(this.imageView).load(data.getImage() != null ? data.getImage().getUrl() : null).into(this.imageView);
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Because the listener is read at tap time, replacing it with setClickListener
                    // also affects rows already on screen.
                    Function1<NotificationOverviewItem, Unit> listener = NotificationsAdapter.this.getClickListener();
                    if (listener != null)
                    {
                        listener.invoke(data);
                    }

                }
            });
        }

        /**
         * Views are looked up once per holder and reused across binds; if the layout lacks one of
         * these ids, the field is null and bind fails on it.
         */
        public NotificationViewHolder(View itemView)
        {
            super(itemView);
            this.headerTv = (TextView)itemView.findViewById(ViewIds.headerTv);
            this.subHeaderTv = (TextView)itemView.findViewById(ViewIds.subHeaderTv);
            this.dateTv = (TextView)itemView.findViewById(ViewIds.dateTv);
            this.imageView = (ImageView)itemView.findViewById(ViewIds.imageIv);
            this.divider = itemView.findViewById(ViewIds.divider);
            this.fullDivider = itemView.findViewById(ViewIds.fullDivider);
            this.rowLayout = (ConstraintLayout)itemView.findViewById(ViewIds.rowContainer);
            this.urgentTv = (TextView)itemView.findViewById(ViewIds.urgentTv);
        }
    }
}
