/*
 * Fade helpers for views. fadeInFromHide makes a view visible at zero alpha and animates it to
 * full over 150 ms after an optional delay. fadeOutAndHide animates alpha to zero and then sets
 * the view to GONE.
 */
package dk.torberel.app.util;

import android.view.View;

public final class ViewAnimationsKt {

    public static final void fadeInFromHide(final View view, long startDelay) {
        view.animate().alpha(1.0F).withStartAction(new Runnable() {
            @Override
            public final void run() {
                // This runs when the animation starts, after any delay, so the view keeps its
                // earlier state during the delay and then starts the fade fully transparent.
                view.setAlpha(0.0F);
                view.setVisibility(View.VISIBLE);
            }
        }).setStartDelay(startDelay).setDuration(150L).start();
    }

    // Uses a start delay of 0 when bit 0 of the mask is set
    public static void fadeInFromHide$default(View view, long startDelay, int mask, Object unused) {
        if ((mask & 1) != 0) {
            startDelay = 0L;
        }

        fadeInFromHide(view, startDelay);
    }

    public static final void fadeOutAndHide(final View view, long duration) {
        view.animate().alpha(0.0F).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public final void run() {
                // GONE is set only when the fade ends, so the view keeps its layout space during
                // the fade. withEndAction does not run if the animation is cancelled.
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    // Uses a duration of 400 ms when bit 0 of the mask is set
    public static void fadeOutAndHide$default(View view, long duration, int mask, Object unused) {
        if ((mask & 1) != 0) {
            duration = 400L;
        }

        fadeOutAndHide(view, duration);
    }
}
