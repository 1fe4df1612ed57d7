/*
 * Login-info screen callbacks: the inherited error display plus dismiss.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface LoginInfoPresenterView extends ErrorDisplayView{

    void dismiss();
}
