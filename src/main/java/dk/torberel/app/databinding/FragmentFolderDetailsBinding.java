/*
 * Wraps the inflated fragment_folder_details tree in typed fields. The root SwipeRefreshLayout
 * also serves as folderDetailSrl. bind looks up the FAB and then the list, and either returns the
 * binding or throws NullPointerException naming the first absent view.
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
 * View binding of fragment_folder_details. Its root is folderDetailSrl.
 */
public final class FragmentFolderDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * It is the same object as rootView and is not looked up separately, so there is no missing-view
   * check for it.
   */
  @NonNull
  public final SwipeRefreshLayout folderDetailSrl;

  @NonNull
  public final FloatingActionButton foldersDetailsFab;

  /**
   * It is looked up with the id folderDetailsEpoxyRv, not with an id matching this field's name.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentFolderDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout folderDetailSrl, @NonNull FloatingActionButton foldersDetailsFab,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.folderDetailSrl = folderDetailSrl;
    this.foldersDetailsFab = foldersDetailsFab;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // The FAB is checked before the list, so when both are absent the message names
      // foldersDetailsFab.
      id = R.id.foldersDetailsFab;
      FloatingActionButton foldersDetailsFab = rootView.findViewById(id);
      if (foldersDetailsFab == null) {
        break missingId;
      }

      id = R.id.folderDetailsEpoxyRv;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast twice to the same type. If it is not a SwipeRefreshLayout, this throws
      // ClassCastException, not the missing-view error.
      return new FragmentFolderDetailsBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout)
          rootView, foldersDetailsFab, recyclerView);
    }
    // id still holds the failed lookup at this point, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
