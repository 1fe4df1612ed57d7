package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Interface to connect up the Presenter with the View
 * 
 *
 */
public interface ProtectedMessagePresenterContract extends BasePresenter<Object>
{

  /**
   * Visibility is set from outside; this contract's view type is plain Object.
   */
  public void setVisible(boolean visible);
}
