/*
 * Presenter calls for the security settings screen: switching PIN use on or off, and reading or
 * setting fingerprint use.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

public interface SettingsSecurityActions extends dk.taltaren.arch.presentation.base.BasePresenter<SettingsSecurityView>
{
    void setPinEnabled(boolean state);

    boolean isFingerprintEnabled();

    void setFingerprintEnabled(boolean enabled);
}
