/*
 * Binds the folder_square_single layout: a ConstraintLayout root with a badge count TextView, a
 * folder icon, a folder name TextView and a ConstraintLayout found by the folderSquareCl id.
 * inflate always inflates detached, then optionally adds the view to the parent before binding.
 * There is no one-argument overload, so callers always pass a parent or null. bind checks four ids
 * in order and throws naming the first one absent.
 */
package dk.torberel.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class FolderSquareSingleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  private FolderSquareSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCount, @NonNull ImageView folderIcon, @NonNull TextView folderName,
      @NonNull ConstraintLayout folderSquare) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSquareSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. parent may be null only when
    // attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.folder_square_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderSquareSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgeCountTv;
      TextView badgeCount = rootView.findViewById(id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.folder1Iv;
      ImageView folderIcon = rootView.findViewById(id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folderName1Tv;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this lookup succeeds if the root
      // itself carries the folderSquareCl id. Its absence fails the bind, although no field stores
      // it.
      id = R.id.folderSquareCl;
      ConstraintLayout folderSquare = rootView.findViewById(id);
      if (folderSquare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FolderSquareSingleBinding((ConstraintLayout) rootView, badgeCount, folderIcon,
          folderName, folderSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
