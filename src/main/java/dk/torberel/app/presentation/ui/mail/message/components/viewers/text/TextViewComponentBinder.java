/*
 * Assigns a TextViewComponentView to the presenter field of a TextViewerFragment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

public final class TextViewComponentBinder {
  public static void injectView(TextViewerFragment instance, TextViewComponentView view){
    instance.presenter = view;
  }
}
