/*
 * PIN screen callbacks: dismiss, advance to the next step, or show a structured ViewError.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface PinPresenterView extends ErrorDisplayView {
    void onDismiss();

    void showNext();

    void showError5(ViewError viewError);
}
