/*
 * Binds a layout with a ConstraintLayout root and a single TextView, endOfListTv, which bind
 * resolves from a root the caller has already inflated.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class EndOfListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endOfList;

  private EndOfListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endOfList) {
    this.rootView = rootView;
    this.endOfList = endOfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndOfListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With a single lookup, either it succeeds and the binding is built, or id is left as
    // endOfListTv and the code after the block throws with that resource's name.
    missingId: {
      id = R.id.endOfListTv;
      TextView endOfList = rootView.findViewById(id);
      if (endOfList == null) {
        break missingId;
      }

      return new EndOfListBinding((ConstraintLayout) rootView, endOfList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
