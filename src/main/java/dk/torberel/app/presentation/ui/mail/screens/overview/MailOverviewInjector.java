/*
 * Static setters that fill a MailOverviewFragment's presenter, torberelFormatter and appConfig
 * fields during injection.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.TorberelFormatter;

public final class MailOverviewInjector
{
    public static void injectView(MailOverviewFragment target, MailOverviewView presenter)
    {
        target.presenter = presenter;
    }

    /**
     * Sets the fragment's torberelFormatter field.
     */
    public static void injectMessageRepository(MailOverviewFragment target, TorberelFormatter torberelFormatter)
    {
        target.torberelFormatter = torberelFormatter;
    }

    /**
     * Despite its repository name, this sets the fragment's appConfig field.
     */
    public static void injectMailboxRepository(MailOverviewFragment target, AppConfig appConfig)
    {
        target.appConfig = appConfig;
    }
}
