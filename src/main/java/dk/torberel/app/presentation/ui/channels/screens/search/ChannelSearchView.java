package dk.torberel.app.presentation.ui.channels.screens.search;

import dk.torberel.app.domain.models.channel.Channel;
import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Public interface of the presenter. It is specified as a variable for the view implementation.
 * <p>
 * Available methods in this presenter are specified in this interface
 */
public interface ChannelSearchView extends BasePresenter<ChannelSearchView2> {
  void showChannel(Channel channel);

  void setLoading(boolean isLoading);

  void showQuery(String query);
}
