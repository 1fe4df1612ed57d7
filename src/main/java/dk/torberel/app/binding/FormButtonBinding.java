/*
 * Wraps a FrameLayout root holding a single Button with ID formButton. bind finds the button,
 * throws a NullPointerException naming the ID if it is absent, and getRoot returns the
 * FrameLayout.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class FormButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button formButton;

  private FormButtonBinding(@NonNull FrameLayout rootView, @NonNull Button formButton) {
    this.rootView = rootView;
    this.formButton = formButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.formButton;
      Button formButton = rootView.findViewById(id);
      if (formButton == null) {
        break missingId;
      }

      // The button is looked up before the root is cast. A root of the wrong type therefore fails
      // with ClassCastException only after the button has been found.
      return new FormButtonBinding((FrameLayout) rootView, formButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
