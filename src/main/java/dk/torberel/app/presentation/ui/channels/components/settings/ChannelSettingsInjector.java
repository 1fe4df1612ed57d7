/*
 * Sets two fields on the settings component, one for a TorberelFormatter and one for a presenter.
 * Each is a plain assignment, so the two calls are independent and can run in either order.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class ChannelSettingsInjector {
    public static void injectUseCase(ChannelSettingsComponent channelSettingsFragment, TorberelFormatter torberelFormatter) {
        channelSettingsFragment.formatter = torberelFormatter;
    }

    public static void injectPresenter(ChannelSettingsComponent channelSettingsFragment, ChannelSettingsPresenter channelSettingsPresenter) {
        channelSettingsFragment.presenter = channelSettingsPresenter;
    }
}
