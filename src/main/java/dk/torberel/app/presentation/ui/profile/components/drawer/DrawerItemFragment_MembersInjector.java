package dk.torberel.app.presentation.ui.profile.components.drawer;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class DrawerItemFragment_MembersInjector {
  public static void injectPresenter(DrawerItemFragment instance, DrawerItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
