package dk.torberel.app.domain.interactors.senders;

import dk.torberel.app.domain.repositories.SenderRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetSendersInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetSendersInteractorImpl {
  private final AppScope executor;
  private final SenderRepository sendersRepository;

  public GetSendersInteractorImpl(AppScope executor, SenderRepository sendersRepository) {
    this.executor = executor;
    this.sendersRepository = sendersRepository;
  }
}
