/*
 * Assigns the given presenter to a ConnectStoreboxActivity's field, which therefore cannot be
 * private.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

public final class ConnectStoreboxActivityInjector {
  public static void injectPresenter(ConnectStoreboxActivity instance,
      ConnectStoreboxPresenterView presenter) {
    instance.presenter = presenter;
  }
}
