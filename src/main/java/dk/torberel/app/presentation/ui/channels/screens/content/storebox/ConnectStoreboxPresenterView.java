package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Public interface of the presenter. It is specified as a variable for the view implementation.
 * <p>
 * Available methods in this presenter are specified in this interface
 */
public interface ConnectStoreboxPresenterView extends BasePresenter<ConnectStoreboxView> {
  void showIntro();

  void showCredentialsError(String alias, String message);

  void showMessage(String message);
}
