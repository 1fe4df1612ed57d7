package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.domain.models.channel.Channel;
import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Public interface of the presenter. It is specified as a variable for the view implementation.
 * <p>
 * Available methods in this presenter are specified in this interface
 */
public interface ChannelContentPresenterView extends BasePresenter<ChannelContentView> {
  void showStatus(int id, String title, String message);

  /**
   * The presenter receives the whole Channel; the view side only sees what ChannelContentView
   * methods pass on.
   */
  void showChannel(Channel channel);
}
