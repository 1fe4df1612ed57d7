/*
 * Gives typed access to the views of a list row layout: a name text, a badge count text, a
 * checkbox button, icon, edit and chevron images, and an arrow frame. inflate builds the layout
 * and then goes through bind, which looks each view up by id and throws naming the first one
 * missing, so every public field is non-null. getRoot returns the row's root frame.
 */
package dk.torberel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

/**
 * View binding of viewholder_folder.
 */
public final class ViewholderFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arrowFl;

  @NonNull
  public final TextView badgeCountTv;

  @NonNull
  public final ImageButton checkboxIb;

  @NonNull
  public final ImageView chevronRightIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  private ViewholderFolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arrowFl,
      @NonNull TextView badgeCountTv, @NonNull ImageButton checkboxIb,
      @NonNull ImageView chevronRightIv, @NonNull ImageView editIv, @NonNull ImageView icon,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.arrowFl = arrowFl;
    this.badgeCountTv = badgeCountTv;
    this.checkboxIb = checkboxIb;
    this.chevronRightIv = chevronRightIv;
    this.editIv = editIv;
    this.icon = icon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since the view is then added to it.
   */
  @NonNull
  public static ViewholderFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind must search and wrap. The parent, when given, is still used by LayoutInflater
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.viewholder_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFolderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.arrowFl;
      FrameLayout arrowFl = rootView.findViewById(id);
      if (arrowFl == null) {
        break missingId;
      }

      id = R.id.badgeCountTv;
      TextView badgeCountTv = rootView.findViewById(id);
      if (badgeCountTv == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkboxIb = rootView.findViewById(id);
      if (checkboxIb == null) {
        break missingId;
      }

      id = R.id.chevronRightIv;
      ImageView chevronRightIv = rootView.findViewById(id);
      if (chevronRightIv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      // The icon field is found under R.id.iconIv, an id that differs from the field name.
      id = R.id.iconIv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ViewholderFolderBinding((FrameLayout) rootView, arrowFl, badgeCountTv, checkboxIb,
          chevronRightIv, editIv, icon, nameTv);
    }
    // Only reached by a break, with id on the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
