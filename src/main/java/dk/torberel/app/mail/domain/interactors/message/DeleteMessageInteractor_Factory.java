/*
 * Lets the dependency graph construct DeleteMessageInteractor from an executor and the message
 * repository, kept as providers and resolved only when get runs.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DeleteMessageInteractor on every get call.
 */
public final class DeleteMessageInteractor_Factory implements Factory<DeleteMessageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public DeleteMessageInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public DeleteMessageInteractor get() {
    // The executor provider is asked before the repository provider, as Java evaluates arguments
    // left to right, and both are asked again on every call.
    return new DeleteMessageInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static DeleteMessageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new DeleteMessageInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
