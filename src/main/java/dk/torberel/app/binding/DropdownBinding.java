/*
 * Holds typed references to a spinner and two text views under a LinearLayout root, so callers
 * reach them without repeated lookups. The static bind finds each child by ID in a fixed order and
 * passes them to the private constructor, and getRoot returns the view bind was given.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class DropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dropdown;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  private DropdownBinding(@NonNull LinearLayout rootView, @NonNull Spinner dropdown,
      @NonNull TextView errorText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.errorText = errorText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // A failed lookup jumps past the return. At that point id still holds the ID that was not
    // found, and the exception below names it.
    missingId: {
      id = R.id.dropdownSpr;
      Spinner dropdown = rootView.findViewById(id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a LinearLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new DropdownBinding((LinearLayout) rootView, dropdown, errorText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
