/*
 * View for password reset: info text, validation feedback, loading flag and showError9 beyond
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface ResetMobileAccessPasswordView extends ErrorDisplayView {
  void showInfo(String s);

  void showPasswordValidation(PasswordValidationError passwordValidationError);

  void setLoading(boolean b);

  void showError9(ViewError viewError);
}
