/*
 * Hands a MailListView to a MailListActivity by setting its view field.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

public final class MailListActivityInjector
{
    public static void injectView(MailListActivity target, MailListView view)
    {
        target.view = view;
    }
}
