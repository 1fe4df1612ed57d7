/*
 * Holds an executor with the message and folder repositories in final fields, assigned once by the
 * constructor in the order GetMailboxFoldersInteractorImpl_Factory passes them and never replaced
 * afterwards.
 */
package dk.torberel.app.mail.domain.interactors.mailbox;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetMailboxFoldersInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetMailboxFoldersInteractorImpl {
  private final AppScope executor;
  private final MessageRepository mailRepository;
  private final FolderRepository foldersRepository;

  public GetMailboxFoldersInteractorImpl(AppScope executor, MessageRepository mailRepository, FolderRepository foldersRepository) {
    this.executor = executor;
    this.mailRepository = mailRepository;
    this.foldersRepository = foldersRepository;
  }
}
