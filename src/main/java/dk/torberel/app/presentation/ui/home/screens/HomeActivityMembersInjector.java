/*
 * Assigns a HomeView presenter straight into a HomeActivity's presenter field.
 */
package dk.torberel.app.presentation.ui.home.screens;

public final class HomeActivityMembersInjector {
  public static void injectPresenter(HomeActivity instance, HomeView presenter) {
    instance.presenter = presenter;
  }
}
