package dk.torberel.app.presentation.ui.login.screens;

/**
 * Assigns the activity's lateinit field directly.
 */
public final class PopupLoginActivity_MembersInjector {
  public static void injectPresenter(PopupLoginActivity instance, PopupLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
