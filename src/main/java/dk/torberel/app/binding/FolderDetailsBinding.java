/*
 * Wraps a SwipeRefreshLayout root together with an EpoxyRecyclerView and an ImageButton found
 * beneath it. bind casts the root, looks up the two children by ID in order, and throws naming the
 * first ID that is absent. getRoot returns the same root object.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class FolderDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageButton fab;

  private FolderDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ImageButton fab) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as the refresh layout, so refreshLayout and getRoot() return the
      // same object. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException first.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.folderDetailsEpoxyRv;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.foldersDetailsFab;
      ImageButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      return new FolderDetailsBinding((SwipeRefreshLayout) rootView, refreshLayout, recyclerView,
          fab);
    }
    // Only a break reaches this line, so id is the lookup that returned null, either the recycler
    // or the button ID. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
