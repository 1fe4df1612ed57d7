/*
 * Holds an executor, a sender repository and a third argument of unrestricted type; the
 * constructor sets each once, in that order, into final fields.
 */
package dk.torberel.app.domain.interactors.senders;

import dk.torberel.app.domain.repositories.SenderRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SenderCategoriesInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SenderCategoriesInteractor {
  private final AppScope executor;
  private final SenderRepository sendersRepository;
  private final Object arg2;

  public SenderCategoriesInteractor(AppScope executor, SenderRepository sendersRepository, Object arg2) {
    this.executor = executor;
    this.sendersRepository = sendersRepository;
    this.arg2 = arg2;
  }
}
