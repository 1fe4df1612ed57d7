/*
 * Base mobile-access screen: the inherited error display plus loading state, which the checkbox,
 * error and toggle views extend.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface MobileAccessPresenterView extends ErrorDisplayView {
    void setLoading(boolean loading);
}
