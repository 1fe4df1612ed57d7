package dk.torberel.app.auth.interactors.session;

import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SessionProfileInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SessionProfileInteractor {
  private final AppScope executor;
  private final Object arg1;

  public SessionProfileInteractor(AppScope executor, Object arg1) {
    this.executor = executor;
    this.arg1 = arg1;
  }
}
