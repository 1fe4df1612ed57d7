/*
 * Sets a StoreboxDetailFragment's formatter and presenter fields by direct assignment, taking the
 * concrete detail presenter class rather than its contract interface.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import dk.torberel.app.domain.state.TorberelFormatter;

/**
 * Assigns StoreboxDetailFragment's lateinit fields directly.
 */
public final class StoreboxDetailComponentFragment_MembersInjector {
  public static void injectFormatter(StoreboxDetailFragment instance, TorberelFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenter(StoreboxDetailFragment instance, ChannelContentStoreboxDetailComponentPresenter presenter) {
    instance.presenter = presenter;
  }
}
