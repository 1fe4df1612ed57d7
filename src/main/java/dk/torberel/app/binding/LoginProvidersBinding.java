/*
 * Exposes a ConstraintLayout screen's detail text, three buttons and an included section that gets
 * its own SignUpToolbarBinding. bind looks up six IDs in order. For the included view, it first
 * checks that the view is present and then hands it to SignUpToolbarBinding.bind before moving on.
 * Any exception from that nested bind passes straight out of this one, and its message comes from
 * the nested call, not from the text below.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class LoginProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailText;

  /**
   * This is a nested binding rather than a view. Views inside the included section are reached
   * through its fields.
   */
  @NonNull
  public final SignUpToolbarBinding headerInclude;

  @NonNull
  public final Button loginEmailButton;

  @NonNull
  public final Button loginPrimaryButton;

  @NonNull
  public final Button loginSecondaryButton;

  private LoginProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailText,
      @NonNull TextView header, @NonNull SignUpToolbarBinding headerInclude,
      @NonNull Button loginEmailButton, @NonNull Button loginPrimaryButton,
      @NonNull Button loginSecondaryButton) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.headerInclude = headerInclude;
    this.loginEmailButton = loginEmailButton;
    this.loginPrimaryButton = loginPrimaryButton;
    this.loginSecondaryButton = loginSecondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProvidersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.detailTv;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include4;
      View headerInclude = rootView.findViewById(id);
      if (headerInclude == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the three buttons are
      // checked. It can throw even when a later button ID is also missing.
      SignUpToolbarBinding binding_headerInclude = SignUpToolbarBinding.bind(headerInclude);

      id = R.id.loginProviderEmail;
      Button loginEmailButton = rootView.findViewById(id);
      if (loginEmailButton == null) {
        break missingId;
      }

      id = R.id.loginProviderPrimary;
      Button loginPrimaryButton = rootView.findViewById(id);
      if (loginPrimaryButton == null) {
        break missingId;
      }

      id = R.id.loginProviderSecondary;
      Button loginSecondaryButton = rootView.findViewById(id);
      if (loginSecondaryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup and the nested bind
      // have succeeded.
      return new LoginProvidersBinding((ConstraintLayout) rootView, detailText, header, binding_headerInclude, loginEmailButton, loginPrimaryButton, loginSecondaryButton);
    }
    // id holds whichever of the six IDs was not found, including R.id.include4 if the included
    // view itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
