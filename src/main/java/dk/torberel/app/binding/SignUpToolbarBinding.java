/*
 * Binds a toolbar layout made of an AppBarLayout root containing an AppToolbar with ID signUpTb.
 * bind() casts the root first, then requires the toolbar and keeps it in signUpTb.
 * PasswordFormBinding and SignUpFormBinding call this bind() on their included views, so a failure
 * here aborts their binding too.
 */
package dk.torberel.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import dk.torberel.app.presentation.widgets.AppToolbar;

import no.torberel.activities.R;

public final class SignUpToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppToolbar signUpTb;

  /**
   * appBarLayout is the same object as rootView and is dropped.
   */
  private SignUpToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.signUpTb = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not an AppBarLayout throws ClassCastException here, before the toolbar
      // lookup, so callers see that rather than a missing-view message.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.signUpTb;
      AppToolbar signUpTb = rootView.findViewById(R.id.signUpTb);
      if (signUpTb == null) {
        break missingId;
      }

      return new SignUpToolbarBinding((AppBarLayout) rootView, appBarLayout, signUpTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
