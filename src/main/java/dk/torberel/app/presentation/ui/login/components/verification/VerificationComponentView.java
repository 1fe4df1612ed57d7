package dk.torberel.app.presentation.ui.login.components.verification;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of the identity verification: told when the verification has succeeded.
 */
public interface VerificationComponentView extends ErrorDisplayView {
    void onVerificationDone();
}
