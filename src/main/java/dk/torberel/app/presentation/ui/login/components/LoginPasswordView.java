package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of the log-in form; a refused log-in comes through the inherited showError.
 */
public interface LoginPasswordView extends ErrorDisplayView {
    void setLoading(boolean loading);
}
