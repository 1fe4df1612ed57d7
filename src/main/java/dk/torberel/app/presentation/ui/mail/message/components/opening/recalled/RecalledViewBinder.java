/*
 * Assigns a RecalledView directly to the viewProperty field of a RecalledComponent.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

public final class RecalledViewBinder {
  public static void injectView(RecalledComponent instance, RecalledView view){
    instance.viewProperty = view;
  }
}
