package dk.torberel.app.mail.domain.interactors.mailbox;

import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetMailboxesInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetMailboxesInteractorImpl {
  private final AppScope executor;
  private final MessageRepository mailRepository;

  public GetMailboxesInteractorImpl(AppScope executor, MessageRepository mailRepository) {
    this.executor = executor;
    this.mailRepository = mailRepository;
  }
}
