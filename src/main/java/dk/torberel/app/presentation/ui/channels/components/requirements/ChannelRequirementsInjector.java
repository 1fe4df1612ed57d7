/*
 * Stores the given presenter in the requirements fragment's presenter field with a plain
 * assignment and no checks.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

public final class ChannelRequirementsInjector {
    public static void injectPresenter(ChannelRequirementsFragment channelRequirementsFragment, ChannelRequirementsPresenter channelRequirementsPresenter) {
        channelRequirementsFragment.presenter = channelRequirementsPresenter;
    }
}
