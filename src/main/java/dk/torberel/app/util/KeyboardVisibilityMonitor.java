/*
 * Watches global layout passes and treats the keyboard as visible when the root view is taller
 * than the visible window frame by more than 200 dp. The callback runs only when that state
 * changes. clearAll detaches every monitor kept in the shared static map and empties the map.
 */
package dk.torberel.app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Use this class to detect if the keyboard is visible or not
 */

public class KeyboardVisibilityMonitor implements ViewTreeObserver.OnGlobalLayoutListener
{
    private static HashMap<VisibilityCallback, KeyboardVisibilityMonitor> instances = new HashMap<>();
    private View rootView;

    private VisibilityCallback callback;
    private float density;

    private Boolean lastVisible;

    public static void clearAll()
    {
        for(VisibilityCallback key : instances.keySet())
        {
            instances.get(key).detach();
        }
        instances.clear();
    }

    private void detach()
    {
        // The callback is cleared first, so a layout pass that still reaches this listener reports
        // nothing.
        callback = null;
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    @Override
    public void onGlobalLayout() {
        boolean visible;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // For example, a root height of 2000 px with a visible frame from 0 to 1200 gives 800 px,
        // and 800 / 2.0 density gives 400 dp, which counts as visible.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);

        float dp = heightDiff / density;

        if (dp > 200)
        {
            visible = true;
        }
        else
        {
            visible = false;
        }

        // A null lastVisible means no state has been reported yet, so the first layout pass always
        // notifies the callback.
        if(callback != null && (lastVisible == null || visible != lastVisible))
        {
            lastVisible = visible;
            callback.onVisibilityChanged(visible);
        }
    }

    public interface VisibilityCallback
    {
        void onVisibilityChanged(boolean visible);
    }
}
