/*
 * Wraps a layout whose root is itself a CheckBox. bind() checks for null, casts the root, and
 * exposes it both as the root and as the checkBox field, which refer to the same object.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private CheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here; no child lookup is done.
    CheckBox checkBox = (CheckBox) rootView;

    return new CheckBoxBinding((CheckBox) rootView, checkBox);
  }
}
