/*
 * Static setters for NemIdComponentFragment: injectPresenter fills presenter, and injectAccount
 * fills appConfig. The instance is changed in place, and a repeated call replaces the earlier
 * value.
 */
package dk.torberel.app.presentation.ui.login.components.providers.nemid;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class NemIdComponentInjector {
  public static void injectPresenter(NemIdComponentFragment instance, NemIdComponentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccount(NemIdComponentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
