package dk.torberel.app.presentation.ui.login.components.providers;

import android.view.View;
import android.webkit.WebView;

import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of a log-in provider shown in a web view; WebLoginPresenter drives it.
 */
public interface LoginProviderView extends ErrorDisplayView {
    /** Leaves the provider: back to the start screen, or out of the screen hosting it. */
    void handleBackPress();

    void loadIdPortenPage(User user);

    void onWebTokenReceived(String kspwebtoken);

    void onLoginRequested();

    void onPageStarted(WebView view, String url);

    boolean shouldOverrideUrl(WebView view, String url);

    void close();

    /** Hands the caller of a verification its result. */
    void returnTicket(String ticket);

    default void clearCachedViews() {
    }

    default View getCachedView(int id) {
        return null;
    }
}
