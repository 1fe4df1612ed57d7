/*
 * Static setters that write a TorberelFormatter, a BaseViewController and a
 * MessageEmbeddedPresenterContract straight into a MessageEmbeddedActivity's fields, one field per
 * method, with no null checks and no required order between them.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.presentation.base.BaseViewController;

public final class MessageEmbeddedActivityInjector {
  public static void setDataProvider(MessageEmbeddedActivity instance, TorberelFormatter dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void setDisplayHost(MessageEmbeddedActivity instance, BaseViewController displayHost) {
    instance.displayHost = displayHost;
  }

  public static void setPresenter(MessageEmbeddedActivity instance,
      MessageEmbeddedPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
