/*
 * Assigns an OpeningReceiptView directly to the viewProperty field of a ReceiptComponent.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

public final class OpeningReceiptViewBinder {
  public static void injectView(ReceiptComponent instance, OpeningReceiptView view){
    instance.viewProperty = view;
  }
}
