/*
 * Presenter contract for feedback, bound to a FeedbackPresenterView, that sends a message text.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface FeedbackView extends BasePresenter<FeedbackPresenterView>
{

    public void sendFeedback(String message);
}
