/*
 * Contract for a lifecycle-aware view that shows errors and toasts, plus a static helper that
 * calls showToast and fills in fromRes when the caller leaves it out.
 */
package dk.torberel.app.presentation.base;

import androidx.lifecycle.LifecycleOwner;

import dk.torberel.app.domain.models.local.ViewError;

public interface  ErrorDisplayView extends LifecycleOwner
{
    void showError(ViewError error);

    void showToast(String text, boolean fromRes);

    public final static class ErrorDisplayViewDefaults
    {
        public static void showToast(ErrorDisplayView instance, String p1, boolean p2, int mask, Object thiz)
        {
            if (thiz != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
            }
            // Bit 2 of mask marks fromRes as omitted, so it becomes false; for example, mask 2
            // with p2 true still passes false.
            boolean fromRes = (mask & 2) != 0 ? false : p2;
            instance.showToast( p1, fromRes );
        }
    }
}
