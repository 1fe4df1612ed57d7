/*
 * Wraps the inflated fragment_new_user tree in typed fields. bind finds a detail text, an included
 * toolbar that it binds as a nested SignUpToolbarBinding, and three login-provider buttons. It
 * stops at the first view missing and throws naming it, and otherwise builds the binding around
 * the ConstraintLayout root.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dk.torberel.app.binding.SignUpToolbarBinding;
import no.torberel.activities.R;

/**
 * View binding of fragment_new_user.
 */
public final class FragmentNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTv;

  /**
   * This is a nested binding, not a View. It is made from the include4 view before the buttons are
   * looked up.
   */
  @NonNull
  public final SignUpToolbarBinding include4;

  @NonNull
  public final Button loginProviderEmail;

  @NonNull
  public final Button loginProviderPrimary;

  @NonNull
  public final Button loginProviderSecondary;

  private FragmentNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailTv,
      @NonNull SignUpToolbarBinding include4, @NonNull Button loginProviderEmail,
      @NonNull Button loginProviderPrimary, @NonNull Button loginProviderSecondary) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.include4 = include4;
    this.loginProviderEmail = loginProviderEmail;
    this.loginProviderPrimary = loginProviderPrimary;
    this.loginProviderSecondary = loginProviderSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout; the lookups cover it and its
   * descendants.
   */
  @NonNull
  public static FragmentNewUserBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      // Only the include's presence is checked here. Its children are checked by
      // SignUpToolbarBinding.bind.
      id = R.id.include4;
      View include4View = rootView.findViewById(id);
      if (include4View == null) {
        break missingId;
      }
      // This runs before the button lookups. An exception from the nested bind propagates
      // uncaught, so the buttons are never checked and this method's message is not built.
      SignUpToolbarBinding include4 = SignUpToolbarBinding.bind(include4View);

      // The three buttons are checked email first, then primary, then secondary. Only the first
      // one absent is named.
      id = R.id.loginProviderEmail;
      Button loginProviderEmail = rootView.findViewById(id);
      if (loginProviderEmail == null) {
        break missingId;
      }

      id = R.id.loginProviderPrimary;
      Button loginProviderPrimary = rootView.findViewById(id);
      if (loginProviderPrimary == null) {
        break missingId;
      }

      id = R.id.loginProviderSecondary;
      Button loginProviderSecondary = rootView.findViewById(id);
      if (loginProviderSecondary == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check of the root's type; a mismatch throws
      // ClassCastException.
      return new FragmentNewUserBinding((ConstraintLayout) rootView, detailTv, include4,
          loginProviderEmail, loginProviderPrimary, loginProviderSecondary);
    }
    // id is the lookup that failed. If loginProviderPrimary is missing, for example, id is
    // R.id.loginProviderPrimary and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
