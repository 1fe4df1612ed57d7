/*
 * Screen callbacks the login flow drives: switching between login, registration, welcome and
 * activation-code screens, showing login info or a campaign, loading state and cancel.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.config.Account;
import dk.torberel.app.domain.models.campaign.Campaign;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface LoginView extends ErrorDisplayView {

    void showLoginScreen();
    void showRegistration();

    void showLogin();

    void showLoginInfo(LoginInfo info);

    void onCancel();


    void showWelcome();

    void showActivationCode();

    // Campaigns
    void showCampaign(Campaign campaign);

    void setLoading(boolean loading);

    /**
     * Receives the local account, the user and their settings, plus the full list of local
     * accounts.
     */
    void showUserSettings(Account localAccount, User user, UserSettings userSettings, List<Account> localAccounts);

    /**
     * Shows a structured ViewError, separate from the inherited error display.
     */
    void showError7(ViewError viewError);
}
