/*
 * Holds an executor, a user repository and the API client, set once by the constructor as final
 * fields. No checks are made, so a null argument stays null.
 */
package dk.torberel.app.auth.interactors.account;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.UserRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (VerifyUserInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class VerifyUserInteractorImpl {
  private final AppScope executor;
  private final UserRepository userRepository;
  private final TorberelApi api;

  public VerifyUserInteractorImpl(AppScope executor, UserRepository userRepository, TorberelApi api) {
    this.executor = executor;
    this.userRepository = userRepository;
    this.api = api;
  }
}
