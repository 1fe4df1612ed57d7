/*
 * Holds typed references to the views of the activity_folder layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one absent. The toolbar child is handed to MainTabBarBinding.bind and kept
 * as that nested binding. All fields are final and set once in the private constructor.
 */
package dk.torberel.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import no.torberel.activities.R;

public final class ActivityFolderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout foldersContainer;

  @NonNull
  public final MainTabBarBinding toolbar;

  @NonNull
  public final FrameLayout navBarContainer;

  private ActivityFolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout foldersContainer, @NonNull FrameLayout folders,
      @NonNull MainTabBarBinding toolbar, @NonNull FrameLayout navBarContainer) {
    this.rootView = rootView;
    this.foldersContainer = foldersContainer;
    this.toolbar = toolbar;
    this.navBarContainer = navBarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each missing lookup breaks out with id still naming that view, so the code after the block
    // runs only on failure, and reaching the return means all four views were found. Example: if
    // foldersContainerFl exists but foldersFl does not, id is R.id.foldersFl when the break
    // happens.
    missingId: {
      id = R.id.foldersContainerFl;
      FrameLayout foldersContainer = rootView.findViewById(id);
      if (foldersContainer == null) {
        break missingId;
      }

      id = R.id.foldersFl;
      FrameLayout folders = rootView.findViewById(id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      MainTabBarBinding binding_toolbar = MainTabBarBinding.bind(toolbar);

      id = R.id.navBarContainer;
      FrameLayout navBarContainer = rootView.findViewById(id);
      if (navBarContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFolderBinding((CoordinatorLayout) rootView, foldersContainer, folders,
          binding_toolbar, navBarContainer);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/foldersFl rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
