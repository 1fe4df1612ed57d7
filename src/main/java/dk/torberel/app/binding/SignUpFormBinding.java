/*
 * Binds a sign-up form under a FrameLayout root: name and email fields, each inside a
 * TextInputLayout, a continue button, a progress overlay, a nested toolbar and a scroll view.
 * bind() checks eleven IDs in order and stops at the first missing one. The included toolbar is
 * bound through SignUpToolbarBinding.bind() as soon as its view is found. detailTv, headerTv and
 * progressBar3 must exist but are not kept.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import no.torberel.activities.R;

public final class SignUpFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from their IDs: continueButton comes from continueBtn, email from emailEt,
   * emailLayout from emailTil, name from nameEt and nameLayout from nameTil.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Binding for the included view with ID include2, which gives access to its signUpTb toolbar.
   */
  @NonNull
  public final SignUpToolbarBinding include2;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scroll;

  /**
   * detailTv, headerTv and progressBar3 are accepted but not assigned, so their only effect is the
   * presence check in bind().
   */
  private SignUpFormBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton,
      @NonNull TextView detailTv, @NonNull EditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextView headerTv, @NonNull SignUpToolbarBinding include2,
      @NonNull EditText name, @NonNull TextInputLayout nameLayout,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressBar3,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.email = email;
    this.emailLayout = emailLayout;
    this.include2 = include2;
    this.name = name;
    this.nameLayout = nameLayout;
    this.progress = progress;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continueBtn;
      Button continueButton = rootView.findViewById(R.id.continueBtn);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(R.id.detailTv);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText email = rootView.findViewById(R.id.emailEt);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailLayout = rootView.findViewById(R.id.emailTil);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = rootView.findViewById(R.id.headerTv);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      // Binding the include right away means that a missing signUpTb inside it throws from
      // SignUpToolbarBinding, with that ID's name, before nameEt and the later IDs here are
      // checked.
      SignUpToolbarBinding binding_include2 = SignUpToolbarBinding.bind(include2);

      id = R.id.nameEt;
      EditText name = rootView.findViewById(R.id.nameEt);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameLayout = rootView.findViewById(R.id.nameTil);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = rootView.findViewById(R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      // This ID comes from the dk.taltaren.nstack R class, not the app's own, so the scroll view is
      // found only under that resource.
      id = dk.taltaren.nstack.R.id.scrollView;
      ScrollView scroll = rootView.findViewById(dk.taltaren.nstack.R.id.scrollView);
      if (scroll == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every lookup has passed, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new SignUpFormBinding((FrameLayout) rootView, continueButton, detailTv, email,
          emailLayout, headerTv, binding_include2, name, nameLayout, progress, progressBar3, scroll
          );
    }
    // Example: if only nameTil is absent, the checks for continueBtn through nameEt pass, id is
    // left at R.id.nameTil, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
