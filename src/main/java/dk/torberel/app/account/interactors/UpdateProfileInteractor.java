package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.repositories.MessageActions;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (UpdateProfileInteractor_Factory); nothing calls it yet beyond construction.
 */
public class UpdateProfileInteractor {
  private final AppScope executor;
  private final MessageActions profileRepository;

  public UpdateProfileInteractor(AppScope executor, MessageActions profileRepository) {
    this.executor = executor;
    this.profileRepository = profileRepository;
  }
}
