/*
 * View side paired with MobileAccessPresenterContract: loading, editability, confirm button,
 * confirmation, closing.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface MobileAccessViewContract extends ErrorDisplayView {
  void hideLoading();

  void setSocialSecurityEditable(boolean b);

  void setLoading(boolean b);

  void setConfirmEnabled(boolean b);

  void showConfirmation();

  void close();
}
