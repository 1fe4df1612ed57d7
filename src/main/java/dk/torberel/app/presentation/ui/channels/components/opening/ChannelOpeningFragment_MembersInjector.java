/*
 * Dagger's entry for filling ChannelOpeningFragment's presenter field when the fragment is
 * injected.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

/**
 * Assigns the fragment's lateinit presenter directly.
 */
public final class ChannelOpeningFragment_MembersInjector {
  public static void injectPresenter(ChannelOpeningFragment instance, ChannelOpeningComponentPresenter presenter) {
    instance.presenter = presenter;
  }
}
