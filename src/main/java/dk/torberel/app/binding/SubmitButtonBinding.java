/*
 * Wraps a layout whose FrameLayout root holds a button with ID submitBtn, which is kept in the
 * submitButton field. bind() requires that button and throws a NullPointerException naming
 * submitBtn if it is absent.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import no.torberel.activities.R;

public final class SubmitButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  private SubmitButtonBinding(@NonNull FrameLayout rootView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.submitBtn;
      Button submitButton = rootView.findViewById(R.id.submitBtn);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once the button is found, so a wrong root type that
      // still has the button throws ClassCastException.
      return new SubmitButtonBinding((FrameLayout) rootView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
