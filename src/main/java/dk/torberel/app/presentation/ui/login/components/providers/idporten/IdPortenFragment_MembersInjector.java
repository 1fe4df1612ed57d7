/*
 * Static setters for IdPortenFragment: injectPresenter fills presenter and injectAppConfig fills
 * appConfig. Each one changes the passed instance in place.
 */
package dk.torberel.app.presentation.ui.login.components.providers.idporten;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class IdPortenFragment_MembersInjector {
  public static void injectPresenter(IdPortenFragment instance, IdPortenComponentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(IdPortenFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
