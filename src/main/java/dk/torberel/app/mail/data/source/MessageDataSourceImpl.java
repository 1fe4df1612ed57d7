package dk.torberel.app.mail.data.source;

import dk.torberel.app.domain.repositories.MessageRepository;

/**
 * Built by the graph (MessageDataSourceImpl_Factory); nothing calls it yet beyond construction.
 */
public class MessageDataSourceImpl implements MessageDataSource {
  private final MessageRepository mailRepository;

  public MessageDataSourceImpl(MessageRepository mailRepository) {
    this.mailRepository = mailRepository;
  }
}
