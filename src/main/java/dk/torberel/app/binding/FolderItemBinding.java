/*
 * Builds the views of one folder row from R.layout.viewholder_folder and exposes them as public
 * fields. Among them are text views, an image button, image views, a LinearLayout and several
 * plain Views. inflate creates the row, optionally adds it to the parent, and then calls bind.
 * bind looks up twelve IDs in order, throws on the first one missing, and casts the root to
 * FrameLayout. Callers that already hold an inflated row can call bind directly and skip inflate.
 */
package dk.torberel.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is filled from the constructor's folderFrame argument, which bind takes from
   * R.id.arrowFl, not from R.id.folderFl.
   */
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
  public final LinearLayout folderLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View topFullLineV;

  @NonNull
  public final View underFullLineV;

  @NonNull
  public final View underLineV;

  private FolderItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout folderFrame,
      @NonNull TextView badgeCount, @NonNull ImageButton checkbox, @NonNull ImageView chevronRight,
      @NonNull ImageView editIcon, @NonNull FrameLayout folderFrameLayout,
      @NonNull LinearLayout folderLayout, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull View topFullLine, @NonNull View underFullLine, @NonNull View underLine) {
    this.rootView = rootView;
    this.arrowFl = folderFrame;
    this.badgeCountTv = badgeCount;
    this.checkboxIb = checkbox;
    this.chevronRightIv = chevronRight;
    this.editIv = editIcon;
    this.folderLl = folderLayout;
    this.icon = icon;
    this.nameTv = name;
    this.topFullLineV = topFullLine;
    this.underFullLineV = underFullLine;
    this.underLineV = underLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // suited to parent while leaving it detached. That way, callers that attach views themselves
    // can pass false.
    View root = inflater.inflate(R.layout.viewholder_folder, parent, false);
    if (attachToParent) {
      // The view is added here only when the caller asks for it. Its layout params already come
      // from the inflate call above.
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, bind throws even though the row has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The IDs are checked in alphabetical order, so when more than one is missing, the first in
    // that order is the one reported. The ID left in id on a break decides which name appears in
    // the exception.
    missingId: {
      id = R.id.arrowFl;
      FrameLayout folderFrame = rootView.findViewById(id);
      if (folderFrame == null) {
        break missingId;
      }

      id = R.id.badgeCountTv;
      TextView badgeCount = rootView.findViewById(id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chevronRightIv;
      ImageView chevronRight = rootView.findViewById(id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.folderFl;
      FrameLayout folderFrameLayout = rootView.findViewById(id);
      if (folderFrameLayout == null) {
        break missingId;
      }

      id = R.id.folderLl;
      LinearLayout folderLayout = rootView.findViewById(id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.topFullLineV;
      View topFullLine = rootView.findViewById(id);
      if (topFullLine == null) {
        break missingId;
      }

      id = R.id.underFullLineV;
      View underFullLine = rootView.findViewById(id);
      if (underFullLine == null) {
        break missingId;
      }

      id = R.id.underLineV;
      View underLine = rootView.findViewById(id);
      if (underLine == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all twelve children are found. A root of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new FolderItemBinding((FrameLayout) rootView, folderFrame, badgeCount, checkbox, chevronRight, editIcon, folderFrameLayout, folderLayout, icon, name, topFullLine, underFullLine, underLine);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
