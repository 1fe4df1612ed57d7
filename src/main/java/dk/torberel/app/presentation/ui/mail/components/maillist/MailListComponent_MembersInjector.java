/*
 * Writes the given presenter and adapter straight into a MailListComponent's injected fields, each
 * through its own static method, replacing any earlier value.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;


/**
 * Assigns the mail list fragment's injected fields directly.
 */
public final class MailListComponent_MembersInjector {
  public static void injectPresenter(MailListComponent instance, MailListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMailListItemRenderer(MailListComponent instance, MailListAdapter adapter) {
    instance.adapter = adapter;
  }
}
