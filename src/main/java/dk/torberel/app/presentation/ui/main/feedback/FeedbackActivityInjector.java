/*
 * Hands a FeedbackView to a FeedbackActivity by setting its presenter field.
 */
package dk.torberel.app.presentation.ui.main.feedback;

public final class FeedbackActivityInjector
{
    public static void injectView(FeedbackActivity target, FeedbackView presenter)
    {
        target.presenter = presenter;
    }
}
