/*
 * Binds a TextInputLayout root and the TextInputEditText inside it. bind finds the edit text by
 * ID, reuses the root as the layout, and throws naming R.id.textEt if the edit text is absent.
 */
package dk.torberel.app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import no.torberel.activities.R;

public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textLayout;

  private TextFieldBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText textEdit,
      @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.textEt;
      TextInputEditText textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      // The root doubles as textLayout, so textLayout and getRoot() are the same object. This cast
      // runs only after the edit text is found, and a root of another type throws
      // ClassCastException here.
      TextInputLayout textLayout = (TextInputLayout) rootView;

      return new TextFieldBinding((TextInputLayout) rootView, textEdit, textLayout);
    }
    // Only the textEt lookup can break out of the block, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
