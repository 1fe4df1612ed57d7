/*
 * Binds a layout whose root is itself a SwipeRefreshLayout, exposing an EpoxyRecyclerView, the
 * root as swipeRefresh and an ImageButton as fab. There is only bind, so the caller inflates the
 * layout and passes its root in.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import no.torberel.activities.R;

public final class AllFoldersBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView folderRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageButton fab;

  private AllFoldersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView folderRecycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageButton fab) {
    this.rootView = rootView;
    this.folderRecycler = folderRecycler;
    this.swipeRefresh = swipeRefresh;
    this.fab = fab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFoldersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_folders_rv;
      EpoxyRecyclerView folderRecycler = rootView.findViewById(id);
      if (folderRecycler == null) {
        break missingId;
      }

      // No lookup is done here because the refresh layout is the root itself, so swipeRefresh and
      // getRoot() are the same object. A root of another type throws ClassCastException at this
      // cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.foldersFab;
      ImageButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      return new AllFoldersBinding((SwipeRefreshLayout) rootView, folderRecycler, swipeRefresh, fab);
    }
    // Reached only when all_folders_rv or foldersFab is missing; id holds whichever of them failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
