/*
 * Feedback screen contract: error display, a loading toggle and a success signal.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface FeedbackPresenterView extends ErrorDisplayView
{
    void showSuccess();

    void setLoading(boolean loading);
}
