/*
 * Helpers that store a Channel or a Parcelable argument object in a Bundle under a fixed key, and
 * read them back from a Bundle or an Intent.
 */
package dk.torberel.app.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import dk.torberel.app.domain.models.channel.Channel;

public final class ChannelExtensionsKt {

    public static final Channel getChannelFromIntent(final Intent intent) {
        // Reads the "channel" key that channelToBundle writes; the cast throws ClassCastException
        // if another Parcelable type is stored there.
        return (Channel) intent.getParcelableExtra("channel");
    }

    public static final Channel getChannelFromBundle(Bundle bundle) {
        return (Channel) bundle.getParcelable("channel");
    }

    /**
     * T is inferred from the caller and not checked here, so a wrong T fails with
     * ClassCastException where the result is used.
     */
    public static final <T extends Parcelable> T getFragmentArguments(final Bundle bundle) {
        return bundle.getParcelable("arguments");
    }

    public static final Bundle argumentsToBundle(Parcelable arguments) {
        return androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("arguments", arguments));
    }

    public static final Bundle channelToBundle(Channel channel) {
        return androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("channel", channel));
    }
}
