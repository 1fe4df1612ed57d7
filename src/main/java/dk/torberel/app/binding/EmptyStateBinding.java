/*
 * Wraps an empty-state layout rooted in a LinearLayout. bind() requires a button, a header text
 * view and a body text view, in that order, and throws a NullPointerException naming the first
 * missing ID. The constructor keeps none of the three, so callers reach them only through
 * getRoot().
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import no.torberel.activities.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three child views are accepted but not stored, so they act purely as presence checks.
   */
  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button emptyStateBtn,
      @NonNull TextView emptyStateHeaderTv, @NonNull TextView emptyStateTextTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyStateBtn;
      Button emptyStateBtn = rootView.findViewById(R.id.emptyStateBtn);
      if (emptyStateBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateHeaderTv;
      TextView emptyStateHeaderTv = rootView.findViewById(R.id.emptyStateHeaderTv);
      if (emptyStateHeaderTv == null) {
        break missingId;
      }

      id = R.id.emptyStateTextTv;
      TextView emptyStateTextTv = rootView.findViewById(R.id.emptyStateTextTv);
      if (emptyStateTextTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view message.
      return new EmptyStateBinding((LinearLayout) rootView, emptyStateBtn, emptyStateHeaderTv,
          emptyStateTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
