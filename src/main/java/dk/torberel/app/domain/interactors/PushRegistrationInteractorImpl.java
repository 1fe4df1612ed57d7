/*
 * PushRegistrationInteractorImpl holds an executor, the API, a PrefManager and a
 * RefreshFirebaseTokenInteractorImpl. All four are set once in the constructor and stay final.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.PrefManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (PushRegistrationInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class PushRegistrationInteractorImpl {
  private final AppScope executor;
  private final TorberelApi api;
  private final PrefManager preferencesManager;
  /**
   * This is the concrete RefreshFirebaseTokenInteractorImpl type, not one of its interfaces.
   */
  private final RefreshFirebaseTokenInteractorImpl refreshFirebaseTokenInteractorImpl;

  /**
   * Arguments are stored as given, with no null checks.
   */
  public PushRegistrationInteractorImpl(AppScope executor, TorberelApi api, PrefManager preferencesManager, RefreshFirebaseTokenInteractorImpl refreshFirebaseTokenInteractorImpl) {
    this.executor = executor;
    this.api = api;
    this.preferencesManager = preferencesManager;
    this.refreshFirebaseTokenInteractorImpl = refreshFirebaseTokenInteractorImpl;
  }
}
