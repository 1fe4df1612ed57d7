/*
 * Lets the dependency graph construct GetMailboxesInteractorImpl from an executor and the message
 * repository; both stay as providers until get, which resolves them on every call.
 */
package dk.torberel.app.mail.domain.interactors.mailbox;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetMailboxesInteractorImpl on every get call.
 */
public final class GetMailboxesInteractorImpl_Factory implements Factory<GetMailboxesInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public GetMailboxesInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public GetMailboxesInteractorImpl get() {
    // Executor first, repository second, matching the constructor; nothing is cached between
    // calls, so the factory holds no state beyond the two providers.
    return new GetMailboxesInteractorImpl(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static GetMailboxesInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new GetMailboxesInteractorImpl_Factory(executorProvider, mailRepositoryProvider);
  }
}
