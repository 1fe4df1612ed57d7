/*
 * Writes the sender carousel presenter and the app config straight into a
 * SenderCarouselComponentFragment's fields, one static method each, replacing whatever the field
 * held.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.torberel.app.domain.config.AppConfig;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class SenderCarouselComponentFragment_MembersInjector {
  public static void injectPresenter(SenderCarouselComponentFragment instance, SenderCarouselComponentContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(SenderCarouselComponentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
