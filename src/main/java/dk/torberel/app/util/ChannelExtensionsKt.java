package dk.torberel.app.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import dk.torberel.app.domain.models.channel.Channel;

public final class ChannelExtensionsKt {

    /**
     * The key "channel" must match the one channelToBundle writes. A missing extra yields null.
     */
    public static final Channel getChannelFromIntent(final Intent $this$getChannel) {
        return (Channel) $this$getChannel.getParcelableExtra("channel");
    }

    public static final Channel getChannelFromBundle(Bundle $this$getChannel) {
        return (Channel) $this$getChannel.getParcelable("channel");
    }

    /**
     * Unchecked: the caller's T must match what argumentsToBundle stored under "arguments".
     */
    public static final <T extends Parcelable> T getFragmentArguments(final Bundle $this$getFragmentArguments) {
        return $this$getFragmentArguments.getParcelable("arguments");
    }

    public static final Bundle argumentsToBundle(Parcelable $this$toBundle) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("arguments", $this$toBundle));
        return bundle;
    }

    public static final Bundle channelToBundle(Channel $this$toBundle) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("channel", $this$toBundle));
        return bundle;
    }
}
