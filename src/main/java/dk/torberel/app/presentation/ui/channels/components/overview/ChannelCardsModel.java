/*
 * Binds one channel's card in a list. It picks the open or install label from the installed flag,
 * loads a logo and a faded background image with Glide, tints the background view with the
 * channel's color and sends card clicks to a callback. The touch listener adds a press-scale
 * effect without blocking clicks, because it hands each event on to the view. equals and hashCode
 * cover both the channel and the callback, so a callback that is not equal to the previous one
 * makes the model differ.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import dk.torberel.app.binding.CardLogoBinding;
import dk.torberel.app.domain.models.Image;
import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import no.torberel.activities.R;

public final class ChannelCardsModel extends BindingModel<CardLogoBinding> {
    private final Channel channel;
    private final Function1<Channel, Unit> onClick;

    @SuppressWarnings("unchecked")
    public ChannelCardsModel(Channel channel, Function1<? super Channel, Unit> onClick) {
        super(R.layout.view_holder_channel_cards);
        this.channel = channel;
        this.onClick = (Function1<Channel, Unit>) onClick;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bind(CardLogoBinding bind) {
        TextView openActionTv = bind.openActionTv;
        // Installed channels get the open label and all others get the install label, both read
        // from Translation each time the card is bound.
        openActionTv.setText(channel.getInstalled() ? Translation.channels.open : Translation.channels.install);

        Image logo = channel.getLogo();
        // When there is no logo, any pending load is cleared and the placeholder is set directly,
        // so a reused view does not keep another channel's logo.
        if (logo != null) {
            ImageView logoIv = bind.logoIv;
            Image currentLogo = channel.getLogo();
            // The logo is circle-cropped. The placeholder shows while the image loads, and the
            // fallback shows if the URL resolves to null.
            Glide.with(logoIv.getContext())
                    .load(currentLogo != null ? currentLogo.getUrl() : null)
                    .apply(RequestOptions.circleCropTransform().fallback(R.drawable.ic_sender_placeholder).placeholder(R.drawable.ic_sender_placeholder))
                    .into(bind.logoIv);
        } else {
            Glide.with(bind.logoIv.getContext()).clear(bind.logoIv);
            bind.logoIv.setImageResource(R.drawable.ic_sender_placeholder);
        }
        TextView nameTv = bind.nameTv;
        nameTv.setText(channel.getName());

        TextView headlineTv = bind.headlineTv;
        headlineTv.setText(channel.getPayoff());

        View backgroundColorV = bind.backgroundColorV;
        Drawable background = backgroundColorV.getBackground();

        // With no background drawable there is nothing to tint, so the view keeps its layout
        // appearance.
        if (background != null) {
            // Clearing first means a reused view drops the previous channel's tint even when the
            // new color is rejected below.
            background.clearColorFilter();
            try {
                // SRC_ATOP paints the channel color only over the drawable's existing pixels, so
                // its shape and transparency are kept.
                background.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(channel.getBackground().getColor(), androidx.core.graphics.BlendModeCompat.SRC_ATOP));
            } catch (IllegalArgumentException exception) {
                timber.log.Timber.e(exception);
            }

        }

        ImageView backgroundIv = bind.backgroundIv;
        Image image = channel.getImage();

        Glide.with(backgroundIv.getContext())
                .load(image != null ? image.getUrl() : null)
                .apply(new RequestOptions().transform(new RoundedCorners(15)))
                .into(bind.backgroundIv);

        backgroundIv = bind.backgroundIv;
        // An alpha of 0.2 draws the image at 20% opacity. It is set on every bind, so a reused
        // view always gets it.
        backgroundIv.setAlpha(0.2f);

        // A new listener is set on each bind and replaces the previous model's listener, so a
        // click always reports the channel bound last.
        bind.cardContainerCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<Channel, Unit> component1 = ChannelCardsModel.this.getOnClick();
                component1.invoke(ChannelCardsModel.this.getChannel());
            }
        });
        // This is one shared instance with no state. It returns the view's own onTouchEvent
        // result, so the click listener above still runs.
        bind.cardContainerCv.setOnTouchListener(ScaleTouchListener.INSTANCE);
    }

    public final Channel getChannel() {
        return channel;
    }

    public final Function1<Channel, Unit> getOnClick() {
        return onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChannelCardsModel) {
                ChannelCardsModel channelCardsModel = (ChannelCardsModel) other;
                // Intrinsics.areEqual is null-safe and otherwise uses equals. A callback with
                // default equality therefore makes two models unequal even when they hold the same
                // channel.
                if (!Intrinsics.areEqual(this.channel, channelCardsModel.channel) || !Intrinsics.areEqual(this.onClick, channelCardsModel.onClick)) {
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
        Channel channelValue = this.channel;
        int onClickHash = 0;
        // This gives 31 times the channel hash plus the callback hash, with null counted as 0. For
        // example, hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (channelValue != null ? channelValue.hashCode() : 0) * 31;
        Function1<Channel, Unit> onClickValue = this.onClick;
        if (onClickValue != null) {
            onClickHash = onClickValue.hashCode();
        }
        return hashCode + onClickHash;
    }

    @Override
    public String toString() {
        return "ChannelCardsModel(channel=" + this.channel + ", onClick=" + this.onClick + ")";
    }
}
