/*
 * Wraps the inflated fragment_folder tree: bind finds the list and then the swipe layout by id,
 * and either returns both alongside the ConstraintLayout root or throws naming the first one it
 * could not find.
 */
package dk.torberel.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import no.torberel.activities.R;

/**
 * View binding of fragment_folder.
 */
public final class FragmentFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is looked up with the id folderEpoxyRv, not with an id matching this field's name.
   */
  @NonNull
  public final EpoxyRecyclerView folderList;

  @NonNull
  public final SwipeRefreshLayout folderSwipe;

  private FragmentFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView folderList, @NonNull SwipeRefreshLayout folderSwipe) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.folderSwipe = folderSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.folderEpoxyRv;
      EpoxyRecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // This runs only after the list was found. If both views are absent, the exception names
      // folderEpoxyRv.
      id = R.id.folderSwipe;
      SwipeRefreshLayout folderSwipe = rootView.findViewById(id);
      if (folderSwipe == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentFolderBinding((ConstraintLayout) rootView, folderList, folderSwipe);
    }
    // Reached only by break; id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
