package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.repositories.MessageActions;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetProfileInteractor_Factory); nothing calls it yet beyond construction.
 */
public class GetProfileInteractor {
  private final AppScope executor;
  private final MessageActions profileRepository;

  public GetProfileInteractor(AppScope executor, MessageActions profileRepository) {
    this.executor = executor;
    this.profileRepository = profileRepository;
  }
}
