/*
 * Wraps a root that is itself a FolderSquareView and exposes it both through getRoot() and as
 * folderSquare; no child lookup happens.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.view.FolderSquareView;

public final class FolderSquareViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FolderSquareView rootView;

  @NonNull
  public final FolderSquareView folderSquare;

  private FolderSquareViewBinding(@NonNull FolderSquareView rootView,
      @NonNull FolderSquareView folderSquare) {
    this.rootView = rootView;
    this.folderSquare = folderSquare;
  }

  @Override
  @NonNull
  public FolderSquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSquareViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before the cast
    // runs. A non-null root of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FolderSquareView view = (FolderSquareView) rootView;
    return new FolderSquareViewBinding(view, view);
  }
}
