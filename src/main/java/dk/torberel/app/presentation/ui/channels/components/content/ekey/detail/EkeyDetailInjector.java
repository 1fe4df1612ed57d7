/*
 * Puts a presenter into an EkeyDetailFragment's field by plain assignment during injection.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

public final class EkeyDetailInjector {
  public static void injectPresenter(EkeyDetailFragment instance, EkeyDetailComponentContract presenter) {
    instance.presenter = presenter;
  }
}
