/*
 * Shows channels in a RecyclerView, one row per channel, inflated from the
 * viewholder_channel_search layout. setChannels replaces the list and rebinds every row.
 * onBindViewHolder gives each ChannelViewHolder its channel and whether that row is last, and bind
 * fills in the name, payoff, logo and installed state. Taps call the one listener held by the
 * adapter.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dk.torberel.app.ViewIds;
import dk.torberel.app.domain.models.Image;
import dk.torberel.app.domain.models.channel.Channel;

import androidx.core.view.ViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import no.torberel.activities.R;

public final class ChannelSearchAdapter extends RecyclerView.Adapter<ChannelSearchAdapter.ChannelViewHolder> {
  /**
   * Starts as an empty list, so getItemCount returns 0 before setChannels is called. It must not
   * be null, because getItemCount calls size on it.
   */
  private List<Channel> channels;

  /**
   * Stays null until setOnItemClickListener is called; while it is null, taps do nothing.
   */
  private Function1<? super Channel, Unit> onItemClickListener;

  public ChannelSearchAdapter() {
    this.channels = CollectionsKt.emptyList();
  }

  @Override
  public ChannelSearchAdapter.ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.viewholder_channel_search, parent, false);
    return new ChannelViewHolder(v);
  }

  /**
   * Stores the list as passed, without copying it. notifyDataSetChanged rebinds all rows, and
   * changes made to the list without calling this method are not announced.
   */
  public final void setChannels(List<Channel> channels) {
    this.channels = channels;
    notifyDataSetChanged();
  }

  /**
   * The cast drops the wildcard so callers can invoke the listener with a Channel, which any
   * function accepting a supertype of Channel accepts.
   */
  @SuppressWarnings("unchecked")
  public final Function1<Channel, Unit> getOnItemClickListener() {
    return (Function1<Channel, Unit>) this.onItemClickListener;
  }

  public final void setOnItemClickListener(Function1<? super Channel, Unit> listener) {
    this.onItemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return this.channels.size();
  }

  @Override
  public void onBindViewHolder(ChannelSearchAdapter.ChannelViewHolder holder, int position) {
    // With three channels, position 2 equals getItemCount minus 1, so only that row gets isLast
    // true and hides its divider.
    holder.bind(this.channels.get(position), position == getItemCount() - 1);
  }

  public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatButton installButton;

    private final TextView nameView;

    private final TextView payoffView;

    private final ImageView logoView;

    private final View dividerView;

    private final ImageView installedIconView;

    private final ConstraintLayout container;

    /**
     * Each view is looked up once and kept. An id missing from the layout leaves its field null,
     * which bind checks before each use.
     */
    public ChannelViewHolder(View itemView) {
      super(itemView);
      this.nameView = (TextView)itemView.findViewById(ViewIds.nameText);
      this.payoffView = (TextView)itemView.findViewById(ViewIds.payoffText);
      this.logoView = (ImageView)itemView.findViewById(ViewIds.logoImage);
      this.dividerView = itemView.findViewById(ViewIds.divider);
      this.installedIconView = (ImageView)itemView.findViewById(ViewIds.installedIcon);
      this.installButton = (AppCompatButton)itemView.findViewById(ViewIds.installButton);
      this.container = (ConstraintLayout)itemView.findViewById(ViewIds.container);
    }

    public final void bind(Channel data, boolean isLast) {
      TextView nameView = this.nameView;
      if (nameView != null)
      {
        nameView.setText(data.getName());
      }
      TextView payoffView = this.payoffView;
      if (payoffView != null)
      {
        payoffView.setText(data.getPayoff());
      }
      View dividerView = this.dividerView;
      if (dividerView != null)
      {
        // isLast ^ true is the negation of isLast, so every row except the last shows a divider.
        ViewKt.setVisible(dividerView, isLast ^ true);
      }
      ImageView installedIconView = this.installedIconView;
      if (installedIconView != null)
      {
        ViewKt.setVisible(installedIconView, data.getInstalled());
      }
      AppCompatButton installButton = this.installButton;
      if (installButton != null)
      {
        ViewKt.setVisible(installButton, data.getInstalled() ^ true);
      }
      ViewGroup container = this.container;
      if (container != null)
      {
        // Only installed channels enable the row; a disabled container ignores taps. Channels that
        // are not installed reach the listener through their visible install button instead.
        container.setEnabled(data.getInstalled());
      }
      ViewGroup container2 = this.container;
      if (container2 != null)
      {
        container2.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            // The listener is read at tap time, not bind time, so one set after binding still
            // receives this row's channel.
            Function1<Channel, Unit> onItemClickListener = ChannelSearchAdapter.this.getOnItemClickListener();
            if (onItemClickListener != null)
            {
              Unit result = onItemClickListener.invoke(data);
            }
          }
        });
      }
      AppCompatButton installButton2 = this.installButton;
      if (installButton2 != null)
      {
        installButton2.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            Function1<Channel, Unit> onItemClickListener = ChannelSearchAdapter.this.getOnItemClickListener();
            if (onItemClickListener != null)
            {
              Unit result = onItemClickListener.invoke(data);
            }
          }
        });
      }
      ImageView logoView = this.logoView;
      if (logoView != null)
      {
        RequestManager requestManager = Glide.with(logoView);
        Image logo = data.getLogo();
        // Glide.with(logoView) ties the request to that view's lifecycle. A channel without a logo
        // passes a null URL rather than skipping the load.
        requestManager.load(logo != null ? logo.getUrl() : null).into(this.logoView);
      }
    }
  }
}
