/*
 * Collects the views of a folders screen beneath a FrameLayout root: a button, two plain Views,
 * three LinearLayouts, a FloatingActionButton, a FrameLayout and a SwipeRefreshLayout. bind looks
 * up nine IDs one after another. A missing view ends the search and raises a NullPointerException
 * naming that ID. Otherwise, the found views go to the private constructor. getRoot returns the
 * FrameLayout cast from the view given to bind, so each field refers to a view inside that root.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class FoldersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addFolderButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View editMarginView;

  @NonNull
  public final LinearLayout foldersLayout;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Here the SwipeRefreshLayout is a child found by R.id.refreshSrl, not the root. The root itself
   * is a FrameLayout, so refreshing and getRoot() refer to different views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout systemFoldersLayout;

  @NonNull
  public final LinearLayout userFolderEmptyLayout;

  private FoldersBinding(@NonNull FrameLayout rootView, @NonNull Button addFolderButton,
      @NonNull View bottomDivider, @NonNull View editMarginView,
      @NonNull LinearLayout foldersLayout, @NonNull FloatingActionButton mainFab,
      @NonNull FrameLayout progressLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout systemFoldersLayout, @NonNull LinearLayout userFolderEmptyLayout) {
    this.rootView = rootView;
    this.addFolderButton = addFolderButton;
    this.bottomDivider = bottomDivider;
    this.editMarginView = editMarginView;
    this.foldersLayout = foldersLayout;
    this.mainFab = mainFab;
    this.progressLayout = progressLayout;
    this.refreshLayout = refreshLayout;
    this.systemFoldersLayout = systemFoldersLayout;
    this.userFolderEmptyLayout = userFolderEmptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The IDs are looked up in alphabetical order, from addFolderBtn to userFolderEmptyLl. With
    // both mainFab and userFolderEmptyLl absent, for example, the exception names only mainFab.
    missingId: {
      id = R.id.addFolderBtn;
      Button addFolderButton = rootView.findViewById(id);
      if (addFolderButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.editMarginView;
      View editMarginView = rootView.findViewById(id);
      if (editMarginView == null) {
        break missingId;
      }

      id = R.id.foldersLl;
      LinearLayout foldersLayout = rootView.findViewById(id);
      if (foldersLayout == null) {
        break missingId;
      }

      id = R.id.mainFab;
      FloatingActionButton mainFab = rootView.findViewById(id);
      if (mainFab == null) {
        break missingId;
      }

      // The same ID name, progressFl, also appears in the terms binding. Lookups search only
      // beneath the root passed in, so each screen resolves its own view.
      id = R.id.progressFl;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.systemFoldersLl;
      LinearLayout systemFoldersLayout = rootView.findViewById(id);
      if (systemFoldersLayout == null) {
        break missingId;
      }

      id = R.id.userFolderEmptyLl;
      LinearLayout userFolderEmptyLayout = rootView.findViewById(id);
      if (userFolderEmptyLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type surfaces as
      // ClassCastException only after all nine children are found.
      return new FoldersBinding((FrameLayout) rootView, addFolderButton, bottomDivider, editMarginView, foldersLayout, mainFab, progressLayout, refreshLayout, systemFoldersLayout, userFolderEmptyLayout);
    }
    // id holds whichever of the nine lookups returned null. That ID's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
