/*
 * The presenter lands in EkeyAddItemComponentFragment's presenter field as given; a null fragment
 * throws NullPointerException.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.additem;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class EkeyAddItemComponentInjector {
  public static void injectPresenter(EkeyAddItemComponentFragment instance, EkeyAddItemComponentContract presenter) {
    instance.presenter = presenter;
  }
}
