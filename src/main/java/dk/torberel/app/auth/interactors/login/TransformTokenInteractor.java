/*
 * Holds an executor, the API, the app state manager, a LoginRepository and one untyped value, all
 * set once by the constructor. TransformTokenInteractor_Factory supplies them in that order.
 */
package dk.torberel.app.auth.interactors.login;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (TransformTokenInteractor_Factory); nothing calls it yet beyond construction.
 */
public class TransformTokenInteractor {
  private final AppScope executor;
  private final TorberelApi api;
  private final AppStateManager appStateManager;
  private final LoginRepository userManager;
  /**
   * Typed as Object, so any value the factory's wildcard provider yields is accepted, including
   * null.
   */
  private final Object arg4;

  public TransformTokenInteractor(AppScope executor, TorberelApi api, AppStateManager appStateManager, LoginRepository userManager, Object arg4) {
    this.executor = executor;
    this.api = api;
    this.appStateManager = appStateManager;
    this.userManager = userManager;
    this.arg4 = arg4;
  }
}
