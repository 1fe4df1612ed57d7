package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Public interface of the view. It is specified as the type parameter of the presenter interface.
 * <p>
 * Only methods exposed in this view can be called from inside the presenter, so this interface
 * needs to account calls that the presenter needs to make into the view
 */
public interface ConnectStoreboxView extends ErrorDisplayView {
  void setLoading(boolean isLoading);

  void showProgress();

  void showForm();

  void showSuccess();

  void showFailure();

  /**
   * The presenter holds only this interface, so closing the screen has to go through finish().
   */
  void finish();
}
