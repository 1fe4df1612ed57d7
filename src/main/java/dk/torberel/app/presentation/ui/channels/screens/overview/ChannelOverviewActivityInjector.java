/*
 * Assigns a ChannelOverviewView, which extends BasePresenter, to a ChannelOverviewActivity's
 * presenter field.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview;

public final class ChannelOverviewActivityInjector {
  public static void injectPresenter(ChannelOverviewActivity instance,
      ChannelOverviewView presenter) {
    instance.presenter = presenter;
  }
}
