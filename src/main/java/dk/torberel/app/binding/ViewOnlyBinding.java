/*
 * Wraps a single View as a binding whose root and view field are the same object. bind() rejects
 * null and, with no cast, accepts a view of any type.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ViewOnlyBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing rootView twice makes view an alias of getRoot(), not the result of a child lookup.
    return new ViewOnlyBinding(rootView, rootView);
  }
}
