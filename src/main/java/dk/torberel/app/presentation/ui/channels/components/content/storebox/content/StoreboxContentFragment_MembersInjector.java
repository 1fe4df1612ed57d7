/*
 * Injection helpers that set StoreboxContentFragment's presenter and formatter fields by plain
 * assignment. Both fields must be set before the fragment's onViewCreated uses the presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dk.torberel.app.domain.state.TorberelFormatter;

/**
 * Assigns the fragment's lateinit fields directly.
 */
public final class StoreboxContentFragment_MembersInjector {
  public static void injectFormatter(StoreboxContentFragment instance, TorberelFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenter(StoreboxContentFragment instance, StoreboxContentComponentPresenter presenter) {
    instance.presenter = presenter;
  }
}
