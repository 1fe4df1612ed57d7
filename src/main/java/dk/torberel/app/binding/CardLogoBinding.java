/*
 * Wraps a card layout with a FrameLayout root, looking up its child views by ID once in bind() and
 * keeping seven of them in public final fields, so callers need no further findViewById calls. The
 * constructor is private, so bind() is the only way to build an instance. It checks eight IDs in a
 * fixed order, stops at the first one absent, and throws a NullPointerException that names that
 * ID. The backgroundColorLl view must be present but is not kept.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import no.torberel.activities.R;

public final class CardLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundColorV;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final CardView cardContainerCv;

  @NonNull
  public final TextView headlineTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openActionTv;

  /**
   * backgroundColorLl is accepted but not assigned, so its only effect is the presence check in
   * bind().
   */
  private CardLogoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backgroundColorLl,
      @NonNull View backgroundColorV, @NonNull ImageView backgroundIv,
      @NonNull CardView cardContainerCv, @NonNull TextView headlineTv, @NonNull ImageView logoIv,
      @NonNull TextView nameTv, @NonNull TextView openActionTv) {
    this.rootView = rootView;
    this.backgroundColorV = backgroundColorV;
    this.backgroundIv = backgroundIv;
    this.cardContainerCv = cardContainerCv;
    this.headlineTv = headlineTv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.openActionTv = openActionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id
    // holding the last ID tried. For example, if headlineTv is absent, the four earlier lookups
    // succeed, id is left at R.id.headlineTv, and the message names that resource.
    missingId: {
      id = R.id.backgroundColorLl;
      LinearLayout backgroundColorLl = rootView.findViewById(R.id.backgroundColorLl);
      if (backgroundColorLl == null) {
        break missingId;
      }

      id = R.id.backgroundColorV;
      View backgroundColorV = rootView.findViewById(R.id.backgroundColorV);
      if (backgroundColorV == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      ImageView backgroundIv = rootView.findViewById(R.id.backgroundIv);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.cardContainerCv;
      CardView cardContainerCv = rootView.findViewById(R.id.cardContainerCv);
      if (cardContainerCv == null) {
        break missingId;
      }

      id = R.id.headlineTv;
      TextView headlineTv = rootView.findViewById(R.id.headlineTv);
      if (headlineTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = rootView.findViewById(R.id.logoIv);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.openActionTv;
      TextView openActionTv = rootView.findViewById(R.id.openActionTv);
      if (openActionTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eight lookups pass, so a root of
      // another type fails with ClassCastException rather than with the missing-view message.
      return new CardLogoBinding((FrameLayout) rootView, backgroundColorLl, backgroundColorV,
          backgroundIv, cardContainerCv, headlineTv, logoIv, nameTv, openActionTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
