/*
 * Writes three dependencies straight into a ProtectedMessageComponent's fields: its AppConfig, its
 * presenter and its hosting BaseViewController. Each method sets exactly one field and overwrites
 * any earlier value. None of the methods reads another field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.base.BaseViewController;

public final class ProtectedMessageInjector
{
    public static void injectAppConfig(ProtectedMessageComponent target, AppConfig appConfig)
    {
        target.appConfig = appConfig;
    }
    
    public static void injectPresenter(ProtectedMessageComponent target, ProtectedMessagePresenterContract presenter)
    {
        target.presenter = presenter;
    }
    
    public static void injectHost(ProtectedMessageComponent target, BaseViewController host)
    {
        target.host = host;
    }
}
