package dk.torberel.app.auth.interactors.session;

import dk.torberel.app.domain.state.LoginRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SessionUserInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SessionUserInteractor {
  private final AppScope executor;
  private final LoginRepository userManager;

  public SessionUserInteractor(AppScope executor, LoginRepository userManager) {
    this.executor = executor;
    this.userManager = userManager;
  }
}
