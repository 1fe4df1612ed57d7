/*
 * Writes dependencies straight into a PrivateSenderComponent's fields. One method sets its
 * presenter and the other sets its hosting BaseViewController. Each one overwrites any earlier
 * value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.torberel.app.presentation.base.BaseViewController;

public final class PrivateSenderInjector
{
    public static void injectPresenter(PrivateSenderComponent target, PrivateSenderPresenterContract presenter)
    {
        target.presenter = presenter;
    }
    
    public static void injectHost(PrivateSenderComponent target, BaseViewController host)
    {
        target.host = host;
    }
}
