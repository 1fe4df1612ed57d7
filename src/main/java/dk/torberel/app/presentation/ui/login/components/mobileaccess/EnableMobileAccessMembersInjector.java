/*
 * Writes the presenter straight into the fragment's field, so that field must stay visible to this
 * package.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public final class EnableMobileAccessMembersInjector {
  public static void injectView(EnableMobileAccessFragment instance,
      EnableMobileAccessPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
