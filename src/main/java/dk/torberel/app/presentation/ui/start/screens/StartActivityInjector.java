/*
 * Static helpers that assign an AppConfig, a StartPresenterContract and a LoginRepository into a
 * StartActivity's fields; the LoginRepository goes into the field named router.
 */
package dk.torberel.app.presentation.ui.start.screens;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.LoginRepository;

public final class StartActivityInjector {
    public static void injectTracker(StartActivity activity, AppConfig tracker) {
        activity.config = tracker;
    }

    public static void injectPresenter(StartActivity activity, StartPresenterContract presenter) {
        activity.presenter = presenter;
    }

    public static void injectRouter(StartActivity activity, LoginRepository router) {
        activity.router = router;
    }
}
