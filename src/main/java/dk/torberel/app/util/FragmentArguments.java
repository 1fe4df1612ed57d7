/*
 * Makes Parcelable argument objects convertible to a Bundle that holds the whole object under the
 * single key "arguments".
 */
package dk.torberel.app.util;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Marker interface for fragment arguments
 */

public interface FragmentArguments extends Parcelable
{
    default Bundle toBundle() { return FragmentArgumentsHelper.createArguments(this); }

    final class FragmentArgumentsHelper {

        public static Bundle createArguments(final FragmentArguments arg) {
            // Builds a one-entry Bundle with the argument object stored as a Parcelable under the
            // key "arguments".
            return androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("arguments", arg));
        }

    }
}
