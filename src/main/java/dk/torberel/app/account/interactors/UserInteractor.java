package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.state.LoginRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (UserInteractor_Factory); nothing calls it yet beyond construction.
 */
public class UserInteractor {
  private final AppScope executor;
  private final LoginRepository userManager;

  public UserInteractor(AppScope executor, LoginRepository userManager) {
    this.executor = executor;
    this.userManager = userManager;
  }
}
