/*
 * Binds a screen with a ConstraintLayout root holding a register Button, a skip TextView, a
 * WebView and two plain background views. bind resolves five ids in order and throws naming the
 * first one absent. The binding exposes the button, the skip text and the WebView, while the two
 * background views only have to exist.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import no.torberel.activities.R;

public final class RegisterWebBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerSkipButton;

  @NonNull
  public final WebView webView;

  private RegisterWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button registerButton,
      @NonNull TextView registerSkipButton, @NonNull WebView webView, @NonNull View whiteBottomBg,
      @NonNull View whiteTopBg) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.registerSkipButton = registerSkipButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterWebBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.registerBtn;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerSkipBtn;
      TextView registerSkipButton = rootView.findViewById(id);
      if (registerSkipButton == null) {
        break missingId;
      }

      // The WebView is looked up like any other view; nothing here configures it or loads content
      // into it.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // whiteBottomBg and whiteTopBg are typed as plain View, so any view class carrying these ids
      // satisfies the check.
      id = R.id.whiteBottomBg;
      View whiteBottomBg = rootView.findViewById(id);
      if (whiteBottomBg == null) {
        break missingId;
      }

      id = R.id.whiteTopBg;
      View whiteTopBg = rootView.findViewById(id);
      if (whiteTopBg == null) {
        break missingId;
      }

      return new RegisterWebBinding((ConstraintLayout) rootView, registerButton, registerSkipButton,
          webView, whiteBottomBg, whiteTopBg);
    }
    // Example: if registerBtn and registerSkipBtn are found but webView is not, id is R.id.webView
    // here and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
