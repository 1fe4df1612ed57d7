/*
 * Wraps the inflated fragment_campaign_web_view tree in typed fields. bind finds the register
 * button, the skip view and the web view in that order and returns a binding only when all three
 * are present. Otherwise it throws NullPointerException naming the first one missing.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

/**
 * View binding of fragment_campaign_web_view.
 */
public final class FragmentCampaignWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerBtn;

  /**
   * It is typed TextView, so the layout may use any TextView subclass here, a Button among them.
   */
  @NonNull
  public final TextView registerSkipBtn;

  @NonNull
  public final WebView webView;

  private FragmentCampaignWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerBtn, @NonNull TextView registerSkipBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.registerBtn = registerBtn;
    this.registerSkipBtn = registerSkipBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout's root and a ConstraintLayout. A root of another type
   * passes the lookups and then fails on the cast with ClassCastException.
   */
  @NonNull
  public static FragmentCampaignWebViewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.registerBtn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registerSkipBtn;
      TextView registerSkipBtn = rootView.findViewById(id);
      if (registerSkipBtn == null) {
        break missingId;
      }

      // This is checked last, so a layout missing both registerBtn and webView reports only
      // registerBtn.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked.
      return new FragmentCampaignWebViewBinding((ConstraintLayout) rootView, registerBtn,
          registerSkipBtn, webView);
    }
    // id holds the failed lookup; getResourceName turns it into the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
