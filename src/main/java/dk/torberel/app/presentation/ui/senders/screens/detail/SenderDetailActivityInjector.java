/*
 * Fills the detail activity's config and presenter fields; each method assigns a separate field,
 * so they can run in either order.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.torberel.app.domain.config.AppConfig;

public final class SenderDetailActivityInjector {
    public static void injectSender(SenderDetailActivity instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectPresenter(SenderDetailActivity instance, SenderDetailView presenter) {
        instance.presenter = presenter;
    }
}
