/*
 * Wraps the inflated fragment_folders_component tree in typed fields. bind looks up nine children
 * one by one in a fixed order and leaves the labeled block at the first null, so the exception
 * names exactly that view. Only when all nine are found does it build the binding around the
 * FrameLayout root.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import no.torberel.activities.R;

/**
 * View binding of fragment_folders_component.
 */
public final class FragmentFoldersComponentBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the passed view to FrameLayout, so this also fixes the layout's
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addFolderBtn;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View editMarginView;

  @NonNull
  public final LinearLayout foldersLl;

  /**
   * If the layout holds this id on a view that is not a FloatingActionButton, the generic
   * findViewById assignment throws ClassCastException before the null check runs.
   */
  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final FrameLayout progressFl;

  /**
   * The only view found by the id refreshSrl in this layout. FragmentMailOverviewBinding reuses
   * that id name for its own tree.
   */
  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final LinearLayout systemFoldersLl;

  @NonNull
  public final LinearLayout userFolderEmptyLl;

  private FragmentFoldersComponentBinding(@NonNull FrameLayout rootView,
      @NonNull Button addFolderBtn, @NonNull View bottomDivider, @NonNull View editMarginView,
      @NonNull LinearLayout foldersLl, @NonNull FloatingActionButton mainFab,
      @NonNull FrameLayout progressFl, @NonNull SwipeRefreshLayout refreshSrl,
      @NonNull LinearLayout systemFoldersLl, @NonNull LinearLayout userFolderEmptyLl) {
    this.rootView = rootView;
    this.addFolderBtn = addFolderBtn;
    this.bottomDivider = bottomDivider;
    this.editMarginView = editMarginView;
    this.foldersLl = foldersLl;
    this.mainFab = mainFab;
    this.progressFl = progressFl;
    this.refreshSrl = refreshSrl;
    this.systemFoldersLl = systemFoldersLl;
    this.userFolderEmptyLl = userFolderEmptyLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be this layout's root. The nine lookups search it and its descendants, and the
   * view itself is cast to FrameLayout.
   */
  @NonNull
  public static FragmentFoldersComponentBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // The checks run in the order of the constructor parameters. If addFolderBtn and mainFab are
      // both absent, the message names addFolderBtn.
      id = R.id.addFolderBtn;
      Button addFolderBtn = rootView.findViewById(id);
      if (addFolderBtn == null) {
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
      LinearLayout foldersLl = rootView.findViewById(id);
      if (foldersLl == null) {
        break missingId;
      }

      id = R.id.mainFab;
      FloatingActionButton mainFab = rootView.findViewById(id);
      if (mainFab == null) {
        break missingId;
      }

      id = R.id.progressFl;
      FrameLayout progressFl = rootView.findViewById(id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshSrl = rootView.findViewById(id);
      if (refreshSrl == null) {
        break missingId;
      }

      id = R.id.systemFoldersLl;
      LinearLayout systemFoldersLl = rootView.findViewById(id);
      if (systemFoldersLl == null) {
        break missingId;
      }

      // This is the last lookup, so its failure means the other eight views were all found.
      id = R.id.userFolderEmptyLl;
      LinearLayout userFolderEmptyLl = rootView.findViewById(id);
      if (userFolderEmptyLl == null) {
        break missingId;
      }

      // Arguments go in constructor order; the root cast is the one place a wrong root type fails,
      // with ClassCastException.
      return new FragmentFoldersComponentBinding((FrameLayout) rootView, addFolderBtn,
          bottomDivider, editMarginView, foldersLl, mainFab, progressFl, refreshSrl,
          systemFoldersLl, userFolderEmptyLl);
    }
    // Reached only through break, with id set to the failing lookup; getResourceName gives the
    // package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
