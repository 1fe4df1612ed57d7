/*
 * Signup-completed screen calls: show the completed state and hide progress, with errors through
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface CompletedComponentView extends ErrorDisplayView {

    void showCompleted();

    void hideProgress();
}
