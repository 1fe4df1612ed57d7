/*
 * Screen calls for the start flow: splash, maintenance, app update and unsupported-version
 * notices, a loading flag, and moves to login, home, welcome or mobile access.
 */
package dk.torberel.app.presentation.ui.start.screens;

import dk.torberel.app.presentation.base.ErrorDisplayView;
import dk.taltaren.nstack.kotlin.models.AppUpdate;

public interface StartView extends ErrorDisplayView {

    public void showSplash();

    public void hideSplash();

    public void showMaintenance();

    public void showAppUpdate(AppUpdate appUpdate);

    public void setLoading(boolean isloading);

    public void navigateToLogin();

    public void navigateToHome();

    public void showUnsupportedVersion();

    public void showWelcome();

    public void showMobileAccess();
}
