package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

/**
 * Assigns the activity's lateinit presenter directly.
 */
public final class PendingActivity_MembersInjector {
  public static void injectPresenter(PendingActivity instance, PendingPresenter presenter) {
    instance.presenter = presenter;
  }
}
