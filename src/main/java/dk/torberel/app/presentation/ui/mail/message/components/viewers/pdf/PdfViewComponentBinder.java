/*
 * Assigns a PdfViewComponentView to the presenter field of a PdfViewComponentFragment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

public final class PdfViewComponentBinder {
  public static void injectView(PdfViewComponentFragment instance, PdfViewComponentView view){
    instance.presenter = view;
  }
}
