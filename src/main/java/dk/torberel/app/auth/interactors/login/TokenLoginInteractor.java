/*
 * Holds the eight dependencies of a token login, assigned once into final fields with no null
 * checks. It shares the exact constructor signature of PasswordLoginInteractor and
 * PinLoginInteractor, so all three can be built from the same set of values.
 */
package dk.torberel.app.auth.interactors.login;

import dk.torberel.app.analytics.tracking.events.EventTracker;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.managers.AppSettingsManager;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.SessionManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (tokenLoginInteractor()); nothing calls it yet beyond construction.
 */
public class TokenLoginInteractor {
  private final AppScope executor;
  private final TorberelApi api;
  private final AppStateManager appStateManager;
  private final LoginRepository userManager;
  private final SessionManager sessionManager;
  private final AppSettingsManager appSettingsManager;
  private final UserSettingsManager settingsManager;
  private final EventTracker eventTracker;

  /**
   * appSettingsManager and settingsManager take different types, AppSettingsManager and
   * UserSettingsManager, so swapping them at a call site would not compile.
   */
  public TokenLoginInteractor(AppScope executor, TorberelApi api, AppStateManager appStateManager, LoginRepository userManager, SessionManager sessionManager, AppSettingsManager appSettingsManager, UserSettingsManager settingsManager, EventTracker eventTracker) {
    this.executor = executor;
    this.api = api;
    this.appStateManager = appStateManager;
    this.userManager = userManager;
    this.sessionManager = sessionManager;
    this.appSettingsManager = appSettingsManager;
    this.settingsManager = settingsManager;
    this.eventTracker = eventTracker;
  }
}
