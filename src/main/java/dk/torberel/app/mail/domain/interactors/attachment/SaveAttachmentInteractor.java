package dk.torberel.app.mail.domain.interactors.attachment;

import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (SaveAttachmentInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SaveAttachmentInteractor {
  private final AppScope executor;
  private final MessageRepository mailRepository;

  public SaveAttachmentInteractor(AppScope executor, MessageRepository mailRepository) {
    this.executor = executor;
    this.mailRepository = mailRepository;
  }
}
