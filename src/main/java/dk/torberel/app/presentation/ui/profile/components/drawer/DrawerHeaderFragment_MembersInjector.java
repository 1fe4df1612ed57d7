package dk.torberel.app.presentation.ui.profile.components.drawer;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class DrawerHeaderFragment_MembersInjector {
  public static void injectPresenter(DrawerHeaderFragment instance, DrawerHeaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
