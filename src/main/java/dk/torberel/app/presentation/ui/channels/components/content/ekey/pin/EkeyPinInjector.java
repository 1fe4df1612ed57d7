/*
 * Sets an EkeyPinComponentFragment's presenter field by direct assignment during injection.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

public final class EkeyPinInjector {
  public static void injectPresenter(EkeyPinComponentFragment instance, EkeyPinComponentContract presenter) {
    instance.presenter = presenter;
  }
}
