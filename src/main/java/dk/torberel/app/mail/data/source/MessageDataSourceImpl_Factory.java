/*
 * Lets the dependency graph construct MessageDataSourceImpl on demand; the message repository
 * provider stored at construction is asked for a repository inside each get call, not earlier.
 */
package dk.torberel.app.mail.data.source;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;

/**
 * Builds a new MessageDataSourceImpl on every get call.
 */
public final class MessageDataSourceImpl_Factory implements Factory<MessageDataSourceImpl> {
  private final Provider<MessageRepository> mailRepositoryProvider;

  public MessageDataSourceImpl_Factory(Provider<MessageRepository> mailRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public MessageDataSourceImpl get() {
    // A failure of the repository provider propagates out of get, and no data source is made.
    return new MessageDataSourceImpl(mailRepositoryProvider.get());
  }

  public static MessageDataSourceImpl_Factory create(Provider<MessageRepository> mailRepositoryProvider) {
    return new MessageDataSourceImpl_Factory(mailRepositoryProvider);
  }
}
