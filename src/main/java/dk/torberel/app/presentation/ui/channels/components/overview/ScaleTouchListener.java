/*
 * Animates a view's scale in response to touch and then passes the event on to the view's normal
 * touch handling.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class ScaleTouchListener implements View.OnTouchListener {
    /**
     * One shared instance suffices because the listener keeps no fields.
     */
    public static final ScaleTouchListener INSTANCE = new ScaleTouchListener();

    // Shrinks the view slightly on press and scales it back on release or cancel.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        ViewPropertyAnimator animator;
        android.view.animation.Interpolator interpolator;
        // Action codes 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Any
        // other action, such as a move, changes nothing.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    // On cancel, the view returns to full size over 450 ms, which is slower than
                    // the 120 ms used on release.
                    animator = view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(450);
                    interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
                    animator.setInterpolator(interpolator).start();
                }
            } else {
                animator = view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120);
                interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
                animator.setInterpolator(interpolator).start();
            }
        } else {
            // On press, the view shrinks to 98% of its width and 95% of its height over 60 ms; for
            // example, a 200 px tall card becomes 190 px tall.
            animator = view.animate().scaleX(0.98f).scaleY(0.95f).setDuration(60);
            interpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
            animator.setInterpolator(interpolator).start();
        }
        // Returning the view's own result keeps its click and press handling working.
        return view.onTouchEvent(event);
    }
}
