/*
 * Gives an existing overview fragment its presenter by writing the field; reading that lateinit
 * field before this throws.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

/**
 * Assigns the fragment's lateinit presenter directly.
 */
public final class SendersOverviewComponent_MembersInjector {
  public static void injectPresenter(SendersOverviewComponent instance, SendersOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
