/*
 * Wraps a tab bar layout whose AppBarLayout root holds a TabLayout and an AppToolbar. bind() casts
 * the root first, then looks up mainTablayout and mainTb in that order and keeps both in public
 * fields. The first missing one is named in a NullPointerException.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.torberel.app.presentation.widgets.AppToolbar;

import no.torberel.activities.R;

public final class MainTabBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TabLayout mainTablayout;

  @NonNull
  public final AppToolbar mainTb;

  /**
   * appBarLayout is the same object as rootView and is not stored separately.
   */
  private MainTabBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TabLayout mainTablayout, @NonNull AppToolbar mainTb) {
    this.rootView = rootView;
    this.mainTablayout = mainTablayout;
    this.mainTb = mainTb;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before id is ever set, and no child is searched.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.mainTablayout;
      TabLayout mainTablayout = rootView.findViewById(R.id.mainTablayout);
      if (mainTablayout == null) {
        break missingId;
      }

      id = R.id.mainTb;
      AppToolbar mainTb = rootView.findViewById(R.id.mainTb);
      if (mainTb == null) {
        break missingId;
      }

      return new MainTabBarBinding((AppBarLayout) rootView, appBarLayout, mainTablayout, mainTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
