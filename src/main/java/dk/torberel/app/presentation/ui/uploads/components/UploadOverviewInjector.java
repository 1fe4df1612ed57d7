/*
 * Puts a TorberelFormatter and an UploadOverviewContract into an UploadComponent's fields by plain
 * assignment; the formatter goes in through injectInteractor.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class UploadOverviewInjector {
    public static void injectInteractor(UploadComponent component, TorberelFormatter formatter) {
        component.formatter = formatter;
    }

    public static void injectPresenter(UploadComponent component, UploadOverviewContract presenter) {
        component.presenter = presenter;
    }
}
