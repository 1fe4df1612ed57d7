/*
 * Binds a LinearLayout terms screen with two buttons, text views, a FrameLayout, two
 * LinearLayouts, a WebView and an included toolbar wrapped in SignUpToolbarBinding. bind checks
 * nine IDs in a fixed order. The include comes last, so the nested bind runs only after all eight
 * plain views are present. The first missing ID stops bind with a NullPointerException naming it.
 * On success, the private constructor receives the found views, and getRoot returns the root cast
 * to LinearLayout.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final LinearLayout termsButtonsLayout;

  @NonNull
  public final LinearLayout termsHeaderLayout;

  /**
   * The WebView is found under R.id.termsWV like any other child. bind only locates it, so its
   * content comes from whoever holds this binding.
   */
  @NonNull
  public final WebView termsWebView;

  /**
   * The same nested type that the login providers binding builds from R.id.include4, here built
   * from R.id.toolbarInclude.
   */
  @NonNull
  public final SignUpToolbarBinding toolbarInclude;

  private TermsBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull TextView header, @NonNull FrameLayout progressLayout,
      @NonNull TextView subHeader, @NonNull LinearLayout termsButtonsLayout,
      @NonNull LinearLayout termsHeaderLayout, @NonNull WebView termsWebView,
      @NonNull SignUpToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.progressLayout = progressLayout;
    this.termsButtonsLayout = termsButtonsLayout;
    this.termsHeaderLayout = termsHeaderLayout;
    this.termsWebView = termsWebView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      // R.id.cancelBtn is also looked up by the folder edit binding. Because findViewById searches
      // only beneath the root passed in, sharing the ID does not make the two screens clash.
      id = R.id.cancelBtn;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressFl;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.subHeaderTv;
      TextView subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.termsButtonsLl;
      LinearLayout termsButtonsLayout = rootView.findViewById(id);
      if (termsButtonsLayout == null) {
        break missingId;
      }

      id = R.id.termsHeaderLl;
      LinearLayout termsHeaderLayout = rootView.findViewById(id);
      if (termsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.termsWV;
      WebView termsWebView = rootView.findViewById(id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind runs last of all the steps, so a failure inside it is reported by
      // SignUpToolbarBinding, not by the message below.
      SignUpToolbarBinding binding_toolbarInclude = SignUpToolbarBinding.bind(toolbarInclude);

      // The root cast comes only after everything else has been found and bound. A root that is
      // not a LinearLayout then throws ClassCastException.
      return new TermsBinding((LinearLayout) rootView, acceptButton, cancelButton, header, progressLayout, subHeader, termsButtonsLayout, termsHeaderLayout, termsWebView, binding_toolbarInclude);
    }
    // id holds the ID of whichever of the nine lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
