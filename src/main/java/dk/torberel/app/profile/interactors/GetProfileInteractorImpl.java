package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.MessageActions;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetProfileInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetProfileInteractorImpl {
  private final AppScope executor;
  private final MessageActions profileRepository;

  public GetProfileInteractorImpl(AppScope executor, MessageActions profileRepository) {
    this.executor = executor;
    this.profileRepository = profileRepository;
  }
}
