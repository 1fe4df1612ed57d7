package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.SenderRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetSendersInteractor_Factory); nothing calls it yet beyond construction.
 */
public class GetSendersInteractor {
  private final AppScope executor;
  private final SenderRepository sendersRepository;

  public GetSendersInteractor(AppScope executor, SenderRepository sendersRepository) {
    this.executor = executor;
    this.sendersRepository = sendersRepository;
  }
}
