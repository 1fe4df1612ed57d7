/*
 * Binds a password-entry form: a FrameLayout root holding a content ConstraintLayout, two password
 * fields with their TextInputLayouts, a continue button, a progress overlay, a nested sign-up
 * toolbar and a scroll view. bind() checks thirteen IDs in order and builds the binding only when
 * all are present. It binds the included toolbar through SignUpToolbarBinding.bind() as soon as
 * that view is found. The desc, detailTv, headerTv, progressBar2 and scrollView views go to the
 * constructor but are not kept, so they serve only as presence checks.
 */
package dk.torberel.app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import dk.taltaren.nstack.R;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Field names differ from their IDs: continueButton comes from continueBtn, password from
   * passwordEt, passwordLayout from passwordTil, repeatPassword from repeatPasswordEt and
   * repeatPasswordLayout from repeatPasswordTil.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Binding for the included view with ID include3, created by SignUpToolbarBinding.bind() during
   * this class's bind(), so its signUpTb is already checked.
   */
  @NonNull
  public final SignUpToolbarBinding include3;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * progress is the FrameLayout container; the ProgressBar inside it, progressBar2, is checked but
   * not kept.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  private PasswordFormBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull Button continueButton, @NonNull LinearLayout desc, @NonNull TextView detailTv,
      @NonNull TextView headerTv, @NonNull SignUpToolbarBinding include3,
      @NonNull EditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressBar2,
      @NonNull EditText repeatPassword, @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.include3 = include3;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order and stop at the first missing view. Because the unqualified R here
   * is dk.taltaren.nstack.R, only content and scrollView use that package's IDs. Every other ID is
   * written out against no.torberel.activities.R, so changing the import changes which IDs the
   * unqualified lookups resolve.
   */
  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.continueBtn;
      Button continueButton = rootView.findViewById(no.torberel.activities.R.id.continueBtn);
      if (continueButton == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.desc;
      LinearLayout desc = rootView.findViewById(no.torberel.activities.R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.detailTv;
      TextView detailTv = rootView.findViewById(no.torberel.activities.R.id.detailTv);
      if (detailTv == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.headerTv;
      TextView headerTv = rootView.findViewById(no.torberel.activities.R.id.headerTv);
      if (headerTv == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.include3;
      View include3 = rootView.findViewById(no.torberel.activities.R.id.include3);
      if (include3 == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups here. If the included view
      // lacks signUpTb, the NullPointerException comes from SignUpToolbarBinding and names
      // signUpTb. If the view is not an AppBarLayout, the failure is a ClassCastException. In both
      // cases id here still holds include3 but is not used.
      SignUpToolbarBinding binding_include3 = SignUpToolbarBinding.bind(include3);

      id = no.torberel.activities.R.id.passwordEt;
      EditText password = rootView.findViewById(no.torberel.activities.R.id.passwordEt);
      if (password == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.passwordTil;
      TextInputLayout passwordLayout = rootView.findViewById(no.torberel.activities.R.id.passwordTil);
      if (passwordLayout == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.progress;
      FrameLayout progress = rootView.findViewById(no.torberel.activities.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(no.torberel.activities.R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.repeatPasswordEt;
      EditText repeatPassword = rootView.findViewById(no.torberel.activities.R.id.repeatPasswordEt);
      if (repeatPassword == null) {
        break missingId;
      }

      id = no.torberel.activities.R.id.repeatPasswordTil;
      TextInputLayout repeatPasswordLayout =
          rootView.findViewById(no.torberel.activities.R.id.repeatPasswordTil);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      // scrollView is looked up last and through the unqualified R, so if it is absent the message
      // names that package's ID.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen lookups succeed, so a wrong root
      // type shows up as ClassCastException.
      return new PasswordFormBinding((FrameLayout) rootView, content, continueButton, desc,
          detailTv, headerTv, binding_include3, password, passwordLayout, progress, progressBar2,
          repeatPassword, repeatPasswordLayout, scrollView);
    }
    // Example: if only repeatPasswordTil is missing, every earlier lookup passes, id holds
    // no.torberel.activities.R.id.repeatPasswordTil, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
