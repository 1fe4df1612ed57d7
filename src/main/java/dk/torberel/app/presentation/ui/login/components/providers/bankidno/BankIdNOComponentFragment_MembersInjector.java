/*
 * Each setter writes one field of the given BankIdNOComponentFragment in place and returns
 * nothing. Calling a setter again replaces the value it set before.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidno;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class BankIdNOComponentFragment_MembersInjector {
  public static void injectPresenter(BankIdNOComponentFragment instance, BankIdNOComponentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(BankIdNOComponentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
