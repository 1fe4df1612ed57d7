/*
 * Sets presenter on the given EnableBiometricActivity in place; a second call replaces the first
 * value.
 */
package dk.torberel.app.presentation.ui.login.screens;

/**
 * Assigns the activity's lateinit field directly.
 */
public final class EnableBiometricActivity_MembersInjector {
  public static void injectPresenter(EnableBiometricActivity instance, EnableBiometricPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
