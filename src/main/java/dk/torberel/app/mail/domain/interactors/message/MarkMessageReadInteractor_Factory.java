/*
 * Lets the dependency graph construct MarkMessageReadInteractor around an executor and the message
 * repository, both resolved from their providers inside get rather than at factory construction.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new MarkMessageReadInteractor on every get call.
 */
public final class MarkMessageReadInteractor_Factory implements Factory<MarkMessageReadInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public MarkMessageReadInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public MarkMessageReadInteractor get() {
    // No interactor is cached here; each call resolves both providers again, executor first, then
    // repository.
    return new MarkMessageReadInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; takes the same two providers in the same order.
   */
  public static MarkMessageReadInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new MarkMessageReadInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
