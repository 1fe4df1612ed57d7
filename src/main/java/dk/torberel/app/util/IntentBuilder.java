/*
 * Fluent builder for launching an activity. setTarget creates the Intent for the target class, the
 * put methods add extras to it, and start launches it from the calling activity. setTarget must
 * come first: put calls made before it change nothing, and calling it again discards any extras
 * already added.
 */
package dk.torberel.app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds an Intent for a target activity and starts it from the calling activity.
 */
public final class IntentBuilder {

    private final Activity callingActivity;
    /**
     * Null until setTarget is called. Every put method checks it and returns this unchanged while
     * it is null.
     */
    private Intent intent;
    private Class<? extends Activity> activityClass;

    public IntentBuilder(final Activity callingActivity) {
        this.callingActivity = callingActivity;
    }

    public final IntentBuilder setTarget(Class<? extends Activity> activity) {
        this.activityClass = activity;
        // A new Intent replaces any earlier one, so the target must be set before the extras.
        this.intent = new Intent(callingActivity, this.activityClass);
        return this;
    }

    public final IntentBuilder putInt(String name, int value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public final IntentBuilder putParcelable(String name, Parcelable value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public final IntentBuilder putSerializable(String name, Serializable value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public final IntentBuilder putString(String name, String value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public final IntentBuilder putBoolean(String name, boolean value) {
        if (intent != null) {
            intent.putExtra(name, value);
        }
        return this;
    }

    public final void start() {
        // Reuses the same Intent each time, so repeated calls launch it again with the same
        // extras.
        callingActivity.startActivity(intent);
    }
}
