/*
 * Assigns the presenter directly into MobileAccessFragment's field, so that field must stay
 * reachable from this package.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public final class EnterMobileAccessPasswordMembersInjector {
  public static void injectView(MobileAccessFragment instance,
      EnterMobileAccessPasswordContract presenter) {
    instance.presenter = presenter;
  }
}
