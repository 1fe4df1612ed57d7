/*
 * Wraps a root that must be a ShimmerFrameLayout and returns it from getRoot(); no children are
 * looked up.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerFrameBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameBinding bind(@NonNull View rootView) {
    // A null input throws with the message rootView, and a root of another class fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout view = (ShimmerFrameLayout) rootView;
    return new ShimmerFrameBinding(view, view);
  }
}
