/*
 * Wraps the inflated fragment_all_folders view tree in typed fields. bind looks up each required
 * child by id, stops at the first one not found and throws naming it, and otherwise builds the
 * binding. The root view itself doubles as allFoldersSrl, so the layout's root must be a
 * SwipeRefreshLayout.
 */
package dk.torberel.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import no.torberel.activities.R;

/**
 * View binding of fragment_all_folders. Its root is allFoldersSrl.
 */
public final class FragmentAllFoldersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout allFoldersSrl;

  /**
   * It is looked up with the id all_folders_rv, not with an id matching this field's name.
   */
  @NonNull
  public final EpoxyRecyclerView folderRecycler;

  @NonNull
  public final FloatingActionButton foldersFab;

  private FragmentAllFoldersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout allFoldersSrl, @NonNull EpoxyRecyclerView folderRecycler,
      @NonNull FloatingActionButton foldersFab) {
    this.rootView = rootView;
    this.allFoldersSrl = allFoldersSrl;
    this.folderRecycler = folderRecycler;
    this.foldersFab = foldersFab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of this layout. The lookups search that view and its descendants,
   * and the view itself is cast to SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentAllFoldersBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.all_folders_rv;
      EpoxyRecyclerView folderRecycler = rootView.findViewById(id);
      if (folderRecycler == null) {
        break missingId;
      }

      id = R.id.foldersFab;
      FloatingActionButton foldersFab = rootView.findViewById(id);
      if (foldersFab == null) {
        break missingId;
      }

      // The same root object fills both the root and allFoldersSrl. A root of another type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentAllFoldersBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout)
          rootView, folderRecycler, foldersFab);
    }
    // This is reached only through break, with id still holding the lookup that failed. If
    // foldersFab is absent, for example, id is R.id.foldersFab and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
