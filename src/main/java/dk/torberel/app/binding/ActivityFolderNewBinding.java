/*
 * Binds the activity_folder_new layout, which has a ConstraintLayout root, to typed references.
 * inflate inflates the layout detached, optionally attaches it to the parent and calls bind. bind
 * requires the folderToolbar, foldersFl and navView children in that order and throws naming the
 * first one absent. folderToolbar and navView are wrapped in MainTabBarBinding and
 * PlainViewBinding; only the toolbar binding is exposed, as folderToolbar.
 */
package dk.torberel.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class ActivityFolderNewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainTabBarBinding folderToolbar;

  private ActivityFolderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTabBarBinding toolbar, @NonNull FrameLayout folders,
      @NonNull PlainViewBinding navView) {
    this.rootView = rootView;
    this.folderToolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself; an attachToParent of true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_folder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.folderToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, but a later missing view still aborts
      // the whole bind with an exception.
      MainTabBarBinding binding_toolbar = MainTabBarBinding.bind(toolbar);

      id = R.id.foldersFl;
      FrameLayout folders = rootView.findViewById(id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.navView;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      PlainViewBinding binding_navView = PlainViewBinding.bind(navView);

      return new ActivityFolderNewBinding((ConstraintLayout) rootView, binding_toolbar, folders,
          binding_navView);
    }
    // Runs only after a break, with id holding the first id not found; for example, it holds
    // R.id.navView when the toolbar and folders views exist but navView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
