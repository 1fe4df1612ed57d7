/*
 * Assigns the given presenter to a ChannelContentActivity's field, which therefore cannot be
 * private.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

public final class ChannelContentActivityInjector {
  public static void injectPresenter(ChannelContentActivity instance,
      ChannelContentPresenterView presenter) {
    instance.presenter = presenter;
  }
}
