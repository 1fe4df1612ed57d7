/*
 * Gives typed access to a date field and a time field, each a TextInputEditText paired with a
 * TextInputLayout, under a ConstraintLayout root. bind checks five ids in order: dateEt, dateTil,
 * guideline, timeEt, timeTil. It throws naming the first absent one, so a layout lacking any of
 * them, the guideline included, cannot be bound.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.torberel.activities.R;

public final class DateTimeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateText;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText timeText;

  @NonNull
  public final TextInputLayout timeLayout;

  private DateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText dateText,
      @NonNull TextInputLayout dateLayout, @NonNull Guideline guideline,
      @NonNull TextInputEditText timeText, @NonNull TextInputLayout timeLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateLayout = dateLayout;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateEt;
      TextInputEditText dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTil;
      TextInputLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      // A missing guideline fails the bind just as a missing text field does, although the binding
      // exposes no field for it.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.timeEt;
      TextInputEditText timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeTil;
      TextInputLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      return new DateTimeBinding((ConstraintLayout) rootView, dateText, dateLayout, guideline,
          timeText, timeLayout);
    }
    // Example: a layout with dateEt and dateTil but no guideline breaks with id equal to
    // R.id.guideline, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
