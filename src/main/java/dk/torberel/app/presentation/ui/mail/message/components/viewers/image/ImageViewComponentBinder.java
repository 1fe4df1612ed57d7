/*
 * Assigns an ImageViewComponentView to the presenter field of an ImageViewerFragment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

public final class ImageViewComponentBinder {
  public static void injectView(ImageViewerFragment instance, ImageViewComponentView view){
    instance.presenter = view;
  }
}
