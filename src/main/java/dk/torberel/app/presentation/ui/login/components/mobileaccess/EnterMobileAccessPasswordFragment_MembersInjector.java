/*
 * Sets the presenter of an EnterMobileAccessPasswordFragment by assigning its field.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class EnterMobileAccessPasswordFragment_MembersInjector {
  /**
   * No check: whatever is passed replaces the field.
   */
  public static void injectPresenter(EnterMobileAccessPasswordFragment instance,
      MobileAccessPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
