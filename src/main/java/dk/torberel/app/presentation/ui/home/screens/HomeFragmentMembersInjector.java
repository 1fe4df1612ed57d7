/*
 * Static helpers that each write one dependency (the formatter, the presenter or the app state)
 * into the matching HomeFragment field. They do not depend on each other, so the call order does
 * not matter, and calling one again replaces the value.
 */
package dk.torberel.app.presentation.ui.home.screens;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.TorberelFormatter;

public final class HomeFragmentMembersInjector {
  public static void injectFormatter(HomeFragment instance, TorberelFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenter(HomeFragment instance, HomeView presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppState(HomeFragment instance, AppStateManager appState) {
    instance.appState = appState;
  }
}
