/*
 * Stores the given presenter in the overview fragment's presenter field with a plain assignment,
 * so a null is stored as given.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

public final class ChannelOverviewComponentInjector {
    public static void injectPresenter(ChannelOverviewFragment channelOverviewFragment, ChannelOverviewPresenter channelOverviewPresenter) {
        channelOverviewFragment.presenter = channelOverviewPresenter;
    }
}
