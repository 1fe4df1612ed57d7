package dk.torberel.app.presentation.ui.uploads.components;

import dk.torberel.app.domain.state.DisplayFormatter;

public final class UploadOverviewInjector {
    /**
     * Sets the component's formatter field; like injectPresenter, it overwrites any earlier value
     * without a null check.
     */
    public static void injectInteractor(UploadOverviewComponent component, DisplayFormatter formatter) {
        component.formatter = formatter;
    }

    public static void injectPresenter(UploadOverviewComponent component, UploadOverviewContract presenter) {
        component.presenter = presenter;
    }
}
