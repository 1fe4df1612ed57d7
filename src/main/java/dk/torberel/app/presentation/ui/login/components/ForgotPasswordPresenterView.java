/*
 * Screen callbacks for password reset: a sent notice for an email, loading state, completion and a
 * plain message.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface ForgotPasswordPresenterView extends ErrorDisplayView {

    void showEmailSent(String email);

    void setLoading(boolean loading);


    void onDone();

    void showMessage(String format);
}
