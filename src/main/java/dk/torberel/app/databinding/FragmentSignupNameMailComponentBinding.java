/*
 * Gives typed access to the views of a signup layout holding a button, name and email inputs, a
 * progress frame, a scroll view and an included toolbar. bind looks each view up by id under the
 * given root. It either throws, naming the first view it cannot find, or passes all of them to the
 * private constructor, so every public field is non-null. The toolbar is held as its own nested
 * binding built from the included view, and getRoot returns the root that bind received.
 */
package dk.torberel.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import dk.torberel.app.binding.SignUpToolbarBinding;
import no.torberel.activities.R;

/**
 * View binding of fragment_signup_name_mail_component.
 */
public final class FragmentSignupNameMailComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SignUpToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentSignupNameMailComponentBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueBtn, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailTil, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull FrameLayout progress,
      @NonNull ScrollView scrollView, @NonNull SignUpToolbarBinding toolbar) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupNameMailComponentBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, with no emailTil in the layout, continueBtn and emailEt are found and the message
    // ends with the resource name of R.id.emailTil.
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailTil = rootView.findViewById(id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = rootView.findViewById(id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is looked up under R.id.include2, an id that differs from the field name.
      id = R.id.include2;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      SignUpToolbarBinding toolbar = SignUpToolbarBinding.bind(toolbarView);

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException
      // even when every view was found.
      return new FragmentSignupNameMailComponentBinding((FrameLayout) rootView, continueBtn,
          emailEt, emailTil, nameEt, nameTil, progress, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
