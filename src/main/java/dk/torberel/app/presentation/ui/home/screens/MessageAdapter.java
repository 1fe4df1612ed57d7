/*
 * RecyclerView adapter for the home screen's message list. setMessages replaces the adapter's own
 * copy of the list and redraws every row, and onCreateViewHolder inflates the home message row.
 * MessageViewHolder.bind fills a row from a Message, using the injected formatter for the date and
 * the click callback for taps on the message container. Unread messages get a bold sender name and
 * date and a selected logo, and the status line is shown only when the status has a title, with
 * its color picked by the important flag.
 */
package dk.torberel.app.presentation.ui.home.screens;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.Image;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.domain.models.shared.Status;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private final TorberelFormatter formatter;
    private final Function1<? super Message, Unit> onMessageClick;
    private final List<Message> messages;

    public MessageAdapter(TorberelFormatter formatter, Function1<? super Message, Unit> onMessageClick) {
        super();
        this.formatter = formatter;
        this.onMessageClick = onMessageClick;
        this.messages = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(ActivityNavigator.inflate(parent, R.layout.viewholder_home_message, false));
    }

    public final void setMessages(List<Message> messages) {
        this.messages.clear();
        // The list is cleared first, so each call shows exactly the list passed in. The elements
        // are copied, so the caller can reuse its own list afterwards.
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * bind runs again whenever RecyclerView reuses a holder for another message, so most views
         * are set on every call instead of being left from the previous message.
         */
        public final void bind(Message message) {
            View itemView = this.itemView;
            Sender sender = message.getSender();
            if (sender != null) {
                Image image = sender.getLogo();
                if (image != null) {
                    // Another load further down targets the same ImageView, and Glide replaces a
                    // view's pending request with the newest one, so the circle-cropped load is
                    // the one that stays.
                    com.bumptech.glide.Glide.with(itemView.getContext()).load(image.getUrl())
                            .into((ImageView) itemView.findViewById(ViewIds.senderLogo));
                }
            }
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.senderLogo);
            if (imageView != null) {
                // The logo's selected state follows the unread flag: an unread message sets
                // selected to true, and a read one sets it to false.
                imageView.setSelected(message.getUnread());
            }
            TextView textView = (TextView) itemView.findViewById(ViewIds.messageDate);
            if (textView != null) {
                textView.setTypeface(null, message.getUnread() ? Typeface.BOLD : Typeface.NORMAL);
            }
            TextView textView1 = (TextView) itemView.findViewById(ViewIds.senderName);
            if (textView1 != null) {
                textView1.setTypeface(null, message.getUnread() ? Typeface.BOLD : Typeface.NORMAL);
            }
            Sender sender1 = message.getSender();
            // With no sender or no logo, clear cancels any pending load and empties the view, so a
            // reused row does not keep another sender's logo.
            if ((sender1 == null || sender1.getLogo() == null) && imageView != null) {
                com.bumptech.glide.Glide.with(itemView.getContext()).clear(imageView);
            }
            if (sender1 != null) {
                Image image1 = sender1.getLogo();
                if (image1 != null) {
                    Context context = itemView.getContext();
                    // Returning here on a null context skips everything below it, including the
                    // text fields, the divider and the click listener.
                    if (context == null) return;
                    // This load shows ic_sender_placeholder until the image arrives, and it takes
                    // its URL from ActivityNavigator.imageUrl rather than the raw URL.
                    com.bumptech.glide.Glide.with(context).applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.ic_sender_placeholder))
                            .load(ActivityNavigator.imageUrl(image1)).into((ImageView) itemView.findViewById(ViewIds.senderLogo));
                }
            }
            TextView textView2 = (TextView) itemView.findViewById(ViewIds.messageStatus);
            if (textView2 != null) {
                Status status = message.getStatus();
                // 0 and 8 are View.VISIBLE and View.GONE. The status line is shown only when a
                // title exists: a null status or a null title gives GONE.
                textView2.setVisibility((status != null ? status.getTitle() : null) != null ? 0 : 8);
            }
            TextView textView3 = (TextView) itemView.findViewById(ViewIds.messageStatus);
            if (textView3 != null) {
                Status status = message.getStatus();
                String title = status != null ? status.getTitle() : null;
                // A missing title becomes an empty string, so no earlier text stays on a reused
                // row.
                textView3.setText(title != null ? title : "");
            }
            Status status = message.getStatus();
            // The color changes only when a status exists: an important status turns it rougeTwo,
            // and any other status turns it blueGrey.
            if (status != null) {
                boolean important = status.getImportant();
                TextView statusText = (TextView) itemView.findViewById(ViewIds.messageStatus);
                if (statusText != null) {
                    statusText.setTextColor(ContextCompat.getColor(itemView.getContext(), important ? R.color.rougeTwo : R.color.blueGrey));
                }
            }
            TextView textView4 = (TextView) itemView.findViewById(ViewIds.senderName);
            if (textView4 != null) {
                Sender sender2 = message.getSender();
                // A null sender or a null name gives empty text instead of the previous row's
                // name.
                String name = sender2 != null ? sender2.getName() : null;
                textView4.setText(name != null ? name : "");
            }
            TextView textView5 = (TextView) itemView.findViewById(ViewIds.messageSubject);
            if (textView5 != null) {
                textView5.setText(message.getSubject());
            }
            TextView textView6 = (TextView) itemView.findViewById(ViewIds.messageDate);
            if (textView6 != null) {
                // The date text is the injected formatter's form of the received date.
                textView6.setText(formatter.formatDate(message.getReceived()));
            }
            // Hide the divider below the last item
            View view = itemView.findViewById(ViewIds.divider);
            if (view != null) {
                // The position is compared with the current item count. With 5 messages, position
                // 4 hides the divider and positions 0 to 3 show it. Because setMessages notifies
                // the whole data set, every visible row is bound again and this check stays
                // current.
                view.setVisibility(getAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            }
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(ViewIds.messageContainer);
            if (linearLayout != null) {
                // Taps are caught on the message container rather than the whole row. The listener
                // captures the message from this bind, so a reused row reports the message it now
                // shows.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        Function1 listener = onMessageClick;
                        // With a null callback a tap does nothing, and the Unit result is ignored.
                        if (listener != null) {
                            Unit result = (Unit) listener.invoke(message);
                        }
                    }
                });
            }
        }
    }
}
