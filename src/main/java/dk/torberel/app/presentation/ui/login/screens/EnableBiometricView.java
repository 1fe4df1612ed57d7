package dk.torberel.app.presentation.ui.login.screens;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * The biometric set-up screen: the activation or the activated step, a spinner while the mobile
 * access status loads, and its errors.
 */
public interface EnableBiometricView extends ErrorDisplayView
{
    void showActivationScreen();

    void showActivatedScreen();

    void setLoading(boolean isLoading);
}
