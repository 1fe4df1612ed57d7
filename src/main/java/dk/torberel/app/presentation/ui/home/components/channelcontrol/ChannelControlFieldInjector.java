/*
 * Field injection for ChannelControlComponent. injectDataSource sets the formatter field to a
 * TorberelFormatter, and injectPresenter sets the presenter field.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class ChannelControlFieldInjector
{
    public static void injectDataSource(ChannelControlComponent instance, TorberelFormatter formatter)
    {
        instance.formatter = formatter;
    }

    public static void injectPresenter(ChannelControlComponent instance, ChannelControlPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}
