/*
 * Callbacks the enable-mobile-access presenter drives: enabled state, loading, CPR validity and
 * success.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface EnableMobileAccessView extends ErrorDisplayView {
  void setEnabled(boolean b);

  void hideLoading();

  void setCprInvalid(boolean b);

  void setLoading(boolean b);

  void showSuccess();
}
