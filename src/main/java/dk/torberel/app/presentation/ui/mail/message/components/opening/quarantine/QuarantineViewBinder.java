/*
 * Injects a QuarantineView by assigning it straight to the viewProperty field of a
 * QuarantineOpeningComponent.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

public final class QuarantineViewBinder {
  public static void injectView(QuarantineOpeningComponent instance, QuarantineView view){
    instance.viewProperty = view;
  }
}
