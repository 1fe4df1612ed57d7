/*
 * Binds a header layout with a ConstraintLayout root and two TextViews, folderHeaderTv and
 * folderSubHeaderTv; bind requires both.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class FolderHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView folderHeader;

  @NonNull
  public final TextView folderSubHeader;

  private FolderHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView folderHeader,
      @NonNull TextView folderSubHeader) {
    this.rootView = rootView;
    this.folderHeader = folderHeader;
    this.folderSubHeader = folderSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block exits early with id naming the first missing view, and falling through to the
    // return means both were found. If only folderSubHeaderTv is absent, the message carries its
    // resource name.
    missingId: {
      id = R.id.folderHeaderTv;
      TextView folderHeader = rootView.findViewById(id);
      if (folderHeader == null) {
        break missingId;
      }

      id = R.id.folderSubHeaderTv;
      TextView folderSubHeader = rootView.findViewById(id);
      if (folderSubHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FolderHeaderBinding((ConstraintLayout) rootView, folderHeader, folderSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
