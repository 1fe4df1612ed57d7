/*
 * Sets the presenter and the app config of DrawerMenuFragment from outside the class. There is one
 * static method per field, and each replaces any value set before.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class DrawerMenuFragment_MembersInjector {
  public static void injectPresenter(DrawerMenuFragment instance, DrawerMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(DrawerMenuFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
