/*
 * Binds a layout with a ConstraintLayout root that contains an EpoxyRecyclerView and a
 * SwipeRefreshLayout. Both are looked up by id; unlike AllFoldersBinding, the refresh layout is
 * not assumed to be the root.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import no.torberel.activities.R;

public final class FolderListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView folderList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView folderList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.folderEpoxyRv;
      EpoxyRecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // Because the refresh layout is a child here, findViewById finds it. folderEpoxyRv is
      // checked first, so it is the one named when both are missing.
      id = R.id.folderSwipe;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FolderListBinding((ConstraintLayout) rootView, folderList, swipeRefresh);
    }
    // getResourceName gives the package:id/entry form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
