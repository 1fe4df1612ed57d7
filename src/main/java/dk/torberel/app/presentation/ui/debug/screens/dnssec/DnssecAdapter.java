/*
 * Feeds a RecyclerView with one row per URL string, each row showing the URL and two buttons.
 * setUrls replaces the adapter's own list. onCreateViewHolder inflates viewholder_debug_dnssec,
 * and onBindViewHolder hands the URL at that position to UrlViewHolder.bind. bind wires the
 * buttons to the adapter's two callback fields, which are read only when a button is clicked. As a
 * result, callbacks set or replaced after binding still take effect, and an unset callback makes
 * that button do nothing.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.ViewIds;
import dk.torberel.app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class DnssecAdapter
        extends RecyclerView.Adapter<DnssecAdapter.UrlViewHolder>
{
    /**
     * The adapter owns this list; item count and binding both read it, so its size is the row
     * count.
     */
    private final List<String> urls = new ArrayList<>();

    /**
     * Invoked with the row's URL when a row's first button is clicked; null means the click is
     * ignored.
     */
    private Function1<? super String, Unit> onFirstAction;

    /**
     * Invoked with the row's URL when a row's second button is clicked; null means the click is
     * ignored.
     */
    private Function1<? super String, Unit> onSecondAction;

    @Override
    public int getItemCount()
    {
        return this.urls.size();
    }

    @Override
    public void onBindViewHolder(DnssecAdapter.UrlViewHolder holder, int position)
    {
        holder.bind(this.urls.get(position));
    }

    @Override
    public DnssecAdapter.UrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passes false so the inflated row is not attached to parent here; RecyclerView attaches
        // it itself.
        return new DnssecAdapter.UrlViewHolder(ActivityNavigator.inflate(parent, R.layout.viewholder_debug_dnssec, false));
    }

    /**
     * The unchecked cast only narrows the wildcard. A function accepting any supertype of String
     * can always be invoked with a String.
     */
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnFirstAction()
    {
        return (Function1<String, Unit>) this.onFirstAction;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnSecondAction()
    {
        return (Function1<String, Unit>) this.onSecondAction;
    }

    /**
     * Clears first and then copies the entries, so later changes to the caller's list do not reach
     * the adapter. For example, passing three URLs leaves getItemCount at three.
     */
    public final void setUrls(List<String> newList)
    {
        this.urls.clear();
        this.urls.addAll(newList);
    }

    public final void setOnFirstAction(Function1<? super String, Unit> onFirstAction)
    {
        this.onFirstAction = onFirstAction;
    }

    public final void setOnSecondAction(Function1<? super String, Unit> onSecondAction)
    {
        this.onSecondAction = onSecondAction;
    }

    public final class UrlViewHolder
            extends RecyclerView.ViewHolder
    {
        public UrlViewHolder(View itemView)
        {
            super(itemView);
        }

        /**
         * The URL is captured per bind, so a recycled holder's listeners are replaced and always
         * report the URL currently shown.
         */
        public final void bind(final String url)
        {
            View it = this.itemView;
            TextView urlView = (TextView) it.findViewById(ViewIds.debugDnssecUrl);
            if (urlView != null)
            {
                urlView.setText(url);
            }
            Button firstButton = (Button) it.findViewById(ViewIds.debugDnssecFirstButton);
            if (firstButton != null)
            {
                firstButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public final void onClick(View view)
                    {
                        // Read at click time through the getter rather than at bind time, so a
                        // callback set after binding is still used.
                        Function1<String, Unit> listener = DnssecAdapter.this.getOnFirstAction();
                        if (listener != null)
                        {
                            Unit result = listener.invoke(url);
                        }

                    }
                });
            }
            ((Button) it.findViewById(ViewIds.debugDnssecSecondButton)).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    // Same late lookup as the first button; a null callback turns the click into a
                    // no-op.
                    Function1<String, Unit> listener = DnssecAdapter.this.getOnSecondAction();
                    if (listener != null)
                    {
                        Unit result = listener.invoke(url);
                    }

                }
            });
        }
    }
}
