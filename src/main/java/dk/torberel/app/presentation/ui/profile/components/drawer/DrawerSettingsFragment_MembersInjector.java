/*
 * Sets the presenter on DrawerSettingsFragment from outside the class, replacing any presenter set
 * before.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class DrawerSettingsFragment_MembersInjector {
  public static void injectPresenter(DrawerSettingsFragment instance, DrawerSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
