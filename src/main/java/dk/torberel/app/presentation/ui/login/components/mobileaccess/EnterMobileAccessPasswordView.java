/*
 * View for the password-entry screen. On top of ErrorDisplayView it receives password validation
 * results, loading and two-flag button state, login details with a biometrics flag, a move on to
 * the start activity, and errors through showError8.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface EnterMobileAccessPasswordView extends ErrorDisplayView {
  void showPasswordValidation(PasswordValidationError passwordValidationError);

  void continueInStartActivity();

  void setLoading(boolean b);

  void setButtonsEnabled(boolean b, boolean allValid);

  void showLoginInfo(LoginInfo loginInfo, boolean canEnableBiometrics);

  void showError8(ViewError viewError);
}
