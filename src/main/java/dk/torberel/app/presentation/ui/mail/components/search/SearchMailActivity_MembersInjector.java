package dk.torberel.app.presentation.ui.mail.components.search;

import dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListPresenter;

/**
 * Assigns the activity's lateinit fields directly; the list item renderer is its adapter.
 */
public final class SearchMailActivity_MembersInjector {
  public static void injectPresenter(SearchMailActivity instance, MailListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMailListItemRenderer(SearchMailActivity instance, MailListAdapter adapter) {
    instance.adapter = adapter;
  }
}
