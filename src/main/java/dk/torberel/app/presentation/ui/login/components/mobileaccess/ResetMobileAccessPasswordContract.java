/*
 * Presenter for ResetMobileAccessPasswordView whose only own action takes two entered password
 * strings.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public interface ResetMobileAccessPasswordContract extends dk.taltaren.arch.presentation.base.BasePresenter<ResetMobileAccessPasswordView> {
  void onPasswordsEntered(String s, String s1);
}
