/*
 * Assigns an HtmlViewComponentView to the presenter field of an HtmlViewerFragment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

public final class HtmlViewComponentBinder {
  public static void injectView(HtmlViewerFragment instance, HtmlViewComponentView view){
    instance.presenter = view;
  }
}
