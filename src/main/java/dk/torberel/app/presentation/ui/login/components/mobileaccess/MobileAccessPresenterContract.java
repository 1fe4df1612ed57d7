/*
 * Presenter actions for a MobileAccessViewContract screen: login, cancel, onStart2, password
 * entry, message.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public interface MobileAccessPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<MobileAccessViewContract> {
  void onLoginClicked();

  void onCancelClicked();

  void onStart2();

  void onPasswordEntered(String s);

  void showMessage(String s);
}
