/*
 * Presenter bound to EnterMobileAccessPasswordView; its one own action receives two entered
 * password strings.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public interface EnterMobileAccessPasswordContract extends dk.taltaren.arch.presentation.base.BasePresenter<EnterMobileAccessPasswordView> {
  void onPasswordsEntered(String s, String s1);
}
