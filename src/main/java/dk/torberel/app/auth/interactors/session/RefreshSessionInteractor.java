/*
 * Keeps the six dependencies handed in by its factory as final fields, fixed for the life of each
 * instance.
 */
package dk.torberel.app.auth.interactors.session;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.LoginRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (RefreshSessionInteractor_Factory); nothing calls it yet beyond construction.
 */
public class RefreshSessionInteractor {
  private final AppScope executor;
  private final LoginRepository userManager;
  /**
   * arg2, arg3 and arg5 are typed Object, so the constructor takes any value for them, null
   * included, with no check.
   */
  private final Object arg2;
  private final Object arg3;
  private final TorberelApi api;
  private final Object arg5;

  public RefreshSessionInteractor(AppScope executor, LoginRepository userManager, Object arg2, Object arg3, TorberelApi api, Object arg5) {
    this.executor = executor;
    this.userManager = userManager;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.api = api;
    this.arg5 = arg5;
  }
}
