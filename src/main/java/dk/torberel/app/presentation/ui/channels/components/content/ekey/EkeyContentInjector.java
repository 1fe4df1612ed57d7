/*
 * Writes the given presenter straight into EkeyContentFragment's lateinit field; a null fragment
 * throws NullPointerException.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey;

import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenterView;

public final class EkeyContentInjector {
  public static void injectPresenter(EkeyContentFragment instance, EkeyContentPresenterView presenter) {
    instance.presenter = presenter;
  }
}
