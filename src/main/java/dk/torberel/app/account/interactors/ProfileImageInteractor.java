package dk.torberel.app.account.interactors;

import dk.torberel.app.domain.repositories.MessageActions;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (ProfileImageInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ProfileImageInteractor {
  private final AppScope executor;
  private final MessageActions profileRepository;

  public ProfileImageInteractor(AppScope executor, MessageActions profileRepository) {
    this.executor = executor;
    this.profileRepository = profileRepository;
  }
}
