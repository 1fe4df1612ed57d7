/*
 * Gives a folder edit form's controls as typed fields on one object built over a LinearLayout
 * root: buttons, an image, text views, a Material text input and a nested LinearLayout. bind looks
 * up eight IDs in a fixed order, stops at the first one that is missing, and throws a
 * NullPointerException naming it. When every lookup succeeds, the found views go to the private
 * constructor, and getRoot returns the root passed to bind.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class FolderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView folderRootText;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout selectFolderLayout;

  @NonNull
  public final TextView titleText;

  private FolderEditBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView deleteIcon, @NonNull TextView folderRootText,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull Button saveButton, @NonNull LinearLayout selectFolderLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteIcon = deleteIcon;
    this.folderRootText = folderRootText;
    this.nameEdit = nameEdit;
    this.saveButton = saveButton;
    this.selectFolderLayout = selectFolderLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in this order. When several views are missing, the error reports only the first
    // of them: for example, cancelBtn is reported even if titleTv is also absent.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.folderRootTv;
      TextView folderRootText = rootView.findViewById(id);
      if (folderRootText == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      // This lookup also has to succeed for bind to return, because a null here breaks out like
      // any other.
      id = R.id.nameTil;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectFolderLl;
      LinearLayout selectFolderLayout = rootView.findViewById(id);
      if (selectFolderLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A root that is not a LinearLayout
      // throws ClassCastException at this point, not the missing-view error.
      return new FolderEditBinding((LinearLayout) rootView, cancelButton, deleteIcon,
          folderRootText, nameEdit, nameLayout, saveButton, selectFolderLayout, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
