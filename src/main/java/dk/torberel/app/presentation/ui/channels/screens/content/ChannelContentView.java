package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Public interface of the view. It is specified as the type parameter of the presenter interface.
 * <p>
 * Only methods exposed in this view can be called from inside the presenter, so this interface
 * needs to account calls that the presenter needs to make into the view
 */
public interface ChannelContentView extends ErrorDisplayView {

  void setLoading(boolean isLoading);

  void hideProgress();

  void showEmptyState();

  void showConfirmation(Channel channel, String title, String url);

  void showChannelInfo(Channel channel, String message, String disclaimer);

  /**
   * The presenter holds only this interface, not the activity, so closing the screen has to go
   * through finish().
   */
  void finish();

  void showChannelLink(Channel channel, String link);
}
