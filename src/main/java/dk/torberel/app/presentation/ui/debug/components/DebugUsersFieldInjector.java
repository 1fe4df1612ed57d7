package dk.torberel.app.presentation.ui.debug.components;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class DebugUsersFieldInjector {
  public static void injectPresenter(DebugUsersFragment instance, DebugUsersComponentPresenter presenter) {
    instance.presenter = presenter;
  }
}
