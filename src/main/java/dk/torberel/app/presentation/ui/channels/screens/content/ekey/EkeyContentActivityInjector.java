/*
 * Assigns the presenter and the AppConfig straight into an EkeyContentActivity's fields, so
 * neither field can be private. injectAccount sets appConfig.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dk.torberel.app.domain.config.AppConfig;

public final class EkeyContentActivityInjector {
  public static void injectPresenter(EkeyContentActivity instance,
      EkeyContentPresenterView presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccount(EkeyContentActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
