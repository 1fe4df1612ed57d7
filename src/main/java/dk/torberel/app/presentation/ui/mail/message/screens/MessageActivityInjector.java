/*
 * Static setters that write a TorberelFormatter and a MessagePresenterContract directly into a
 * MessageActivity's fields, one field per call, with no checks.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class MessageActivityInjector {
  public static void setDataProvider(MessageActivity instance, TorberelFormatter dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void setPresenter(MessageActivity instance, MessagePresenterContract presenter) {
    instance.presenter = presenter;
  }
}
