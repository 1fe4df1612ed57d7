/*
 * Presenter for EnableMobileAccessView: takes and verifies a password, enables mobile access,
 * shows a message or cancels.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public interface EnableMobileAccessPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<EnableMobileAccessView> {
  void setPassword(String oldPassword);

  void enableMobileAccess();

  void verifyPassword(String oldPassword);

  void showMessage(String s);

  void cancel();
}
