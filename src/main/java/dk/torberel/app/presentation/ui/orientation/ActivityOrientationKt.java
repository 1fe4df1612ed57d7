package dk.torberel.app.presentation.ui.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrientationKt
{
    // Sensor orientation, or no sensor; when disabled, a landscape screen is first forced to portrait
    public static final void setLandscapeMode(Activity activity, boolean enable)
    {
        int orientation;
        if (enable)
        {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }
        else
        {
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // Without forcing portrait first, a screen already in landscape could stay landscape once
            // the sensor is ignored.
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            orientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
        }

        activity.setRequestedOrientation(orientation);
    }
}
