/*
 * Wraps a layout rooted in a ConstraintLayout that must contain a LinearLayout with ID
 * mainShimmer. bind() checks for that child and then casts the root. The child is not stored, so
 * only getRoot() is exposed.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import no.torberel.activities.R;

public final class MainShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainShimmer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mainShimmer;
      LinearLayout mainShimmer = rootView.findViewById(R.id.mainShimmer);
      if (mainShimmer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing mainShimmer is reported by name even when
      // the root is not a ConstraintLayout.
      return new MainShimmerBinding((ConstraintLayout) rootView, mainShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
