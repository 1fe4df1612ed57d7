/*
 * Static setters for VerificationComponent's presenter and appConfig. Both fields must be set
 * before onViewCreated reads them; otherwise the lateinit read throws.
 */
package dk.torberel.app.presentation.ui.login.components.verification;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Assigns the component's lateinit fields directly.
 */
public final class VerificationComponentInjector {
  public static void injectPresenter(VerificationComponent instance, VerificationComponentContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(VerificationComponent instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
