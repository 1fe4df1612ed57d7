/*
 * Binds a layout with a ConstraintLayout root and two TextViews, a header and a sub-header; bind
 * requires both and throws naming the first one not found.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class EmptyFolderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyHeader;

  @NonNull
  public final TextView emptySubHeader;

  private EmptyFolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyHeader,
      @NonNull TextView emptySubHeader) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.emptySubHeader = emptySubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // emptyHeader is checked before emptySubHeader, so when both are absent the exception names
    // only emptyHeader.
    missingId: {
      id = R.id.emptyHeader;
      TextView emptyHeader = rootView.findViewById(id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.emptySubHeader;
      TextView emptySubHeader = rootView.findViewById(id);
      if (emptySubHeader == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new EmptyFolderBinding((ConstraintLayout) rootView, emptyHeader, emptySubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
