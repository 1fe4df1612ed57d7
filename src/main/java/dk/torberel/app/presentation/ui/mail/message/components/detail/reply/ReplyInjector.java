/*
 * Assigns the given presenter to a ReplyButtonComponentFragment's presenter field, overwriting any
 * earlier one.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

public final class ReplyInjector
{
    public static void injectPresenter(ReplyButtonComponentFragment target, ReplyPresenterContract presenter)
    {
        target.presenter = presenter;
    }
}
