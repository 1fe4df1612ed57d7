package dk.torberel.app.presentation.ui.orientation;

import android.app.Activity;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrientationKt
{
    // 4 = sensor orientation, 5 = no sensor; when disabled, a landscape screen is first forced to portrait (1)
    public static final void setLandscapeMode(Activity activity, boolean enable)
    {
        int orientation;
        if (enable)
        {
            orientation = 4;
        }
        else
        {
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is portrait. Without forcing portrait
            // first, a screen already in landscape could stay landscape once the sensor is
            // ignored.
            if (resources.getConfiguration().orientation == 2)
            {
                activity.setRequestedOrientation(1);
            }

            orientation = 5;
        }

        activity.setRequestedOrientation(orientation);
    }
}
