/*
 * Gives typed access to the views of a signup layout with two password inputs and their layouts, a
 * button, a progress frame, a content ConstraintLayout and an included toolbar. bind searches the
 * given root for each view by id in a fixed order and throws with the resource name of the first
 * one it cannot find. Otherwise it hands all of them to the private constructor, so no public
 * field is null. The toolbar, held as include3, is a nested binding made from the included view.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import dk.torberel.app.binding.SignUpToolbarBinding;
import no.torberel.activities.R;

/**
 * View binding of fragment_signup_password_component.
 */
public final class FragmentSignupPasswordComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final SignUpToolbarBinding include3;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextInputEditText repeatPasswordEt;

  @NonNull
  public final TextInputLayout repeatPasswordTil;

  /**
   * Private, so only bind builds instances, and only after every argument was found.
   */
  private FragmentSignupPasswordComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Button continueBtn,
      @NonNull SignUpToolbarBinding include3, @NonNull TextInputEditText passwordEt,
      @NonNull TextInputLayout passwordTil, @NonNull FrameLayout progress,
      @NonNull TextInputEditText repeatPasswordEt, @NonNull TextInputLayout repeatPasswordTil) {
    this.rootView = rootView;
    this.content = content;
    this.continueBtn = continueBtn;
    this.include3 = include3;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.progress = progress;
    this.repeatPasswordEt = repeatPasswordEt;
    this.repeatPasswordTil = repeatPasswordTil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupPasswordComponentBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is set before each lookup and the block exits by break on the first null, so after the
    // block id names the view that was missing. The return inside is the only way out that skips
    // the throw.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3View = rootView.findViewById(id);
      if (include3View == null) {
        break missingId;
      }
      // The nested binding is built here, before the password views are checked, so an exception
      // from it is thrown before a missing passwordEt or any later view would be reported.
      SignUpToolbarBinding include3 = SignUpToolbarBinding.bind(include3View);

      id = R.id.passwordEt;
      TextInputEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordTil;
      TextInputLayout passwordTil = rootView.findViewById(id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEt;
      TextInputEditText repeatPasswordEt = rootView.findViewById(id);
      if (repeatPasswordEt == null) {
        break missingId;
      }

      id = R.id.repeatPasswordTil;
      TextInputLayout repeatPasswordTil = rootView.findViewById(id);
      if (repeatPasswordTil == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentSignupPasswordComponentBinding((FrameLayout) rootView, content,
          continueBtn, include3, passwordEt, passwordTil, progress, repeatPasswordEt,
          repeatPasswordTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
