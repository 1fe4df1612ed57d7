/*
 * Assigns a ChannelSearchView, a BasePresenter type, to a ChannelSearchActivity's presenter field.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

public final class ChannelSearchActivityInjector {
  public static void injectPresenter(ChannelSearchActivity instance,
      ChannelSearchView presenter) {
    instance.presenter = presenter;
  }
}
