package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SharesRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetSharesInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetSharesInteractorImpl {
  private final AppScope executor;
  private final SharesRepository sharesRepository;

  public GetSharesInteractorImpl(AppScope executor, SharesRepository sharesRepository) {
    this.executor = executor;
    this.sharesRepository = sharesRepository;
  }
}
