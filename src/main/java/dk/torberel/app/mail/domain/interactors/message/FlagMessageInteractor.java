package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (FlagMessageInteractor_Factory); nothing calls it yet beyond construction.
 */
public class FlagMessageInteractor {
  private final AppScope executor;
  private final MessageRepository mailRepository;

  public FlagMessageInteractor(AppScope executor, MessageRepository mailRepository) {
    this.executor = executor;
    this.mailRepository = mailRepository;
  }
}
