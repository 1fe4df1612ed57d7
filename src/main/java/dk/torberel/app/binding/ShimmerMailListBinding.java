package dk.torberel.app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import no.torberel.activities.R;

/**
 * The shimmerMailListContainer field is the FrameLayout root itself, not a child. The shimmer child
 * (a ShimmerFrameLayout) is required but not kept.
 */
public final class ShimmerMailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shimmerMailListContainer;

  private ShimmerMailListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerMailListContainer = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type fails with ClassCastException ahead
      // of a missing shimmer container.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.shimmerMailListContainerFl;
      ShimmerFrameLayout shimmerContainer = rootView.findViewById(R.id.shimmerMailListContainerFl);
      if (shimmerContainer == null) {
        break missingId;
      }

      return new ShimmerMailListBinding((FrameLayout) rootView, frameLayout, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
