/*
 * Screen calls available to the security settings presenter, in addition to those of
 * ErrorDisplayView: PIN error text, fingerprint switch visibility and lock screen visibility.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface SettingsSecurityView extends ErrorDisplayView
{
    void showPinError(boolean visible, String message);

    void showFingerprintSwitch(boolean visible);

    void showLockScreen(boolean visible);
}
