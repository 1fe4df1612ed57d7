/*
 * Assigns the presenter field of an EkeyOpenComponent directly during injection.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

public final class EkeyOpenInjector {
  public static void injectPresenter(EkeyOpenComponent instance, EkeyOpenItemComponentContract presenter) {
    instance.presenter = presenter;
  }
}
