/*
 * Static setters for BankIdSEComponentFragment: one sets presenter and the other sets appConfig on
 * the instance passed in. Nothing is copied or checked, so a null argument is stored as it is.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidse;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class BankIdSEComponentFragment_MembersInjector {
  public static void injectPresenter(BankIdSEComponentFragment instance, BankIdSEComponentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(BankIdSEComponentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
