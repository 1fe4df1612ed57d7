/*
 * Lets the dependency graph construct ArchiveMessageInteractor from an executor and the message
 * repository, both held as providers and resolved only inside get.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ArchiveMessageInteractor on every get call.
 */
public final class ArchiveMessageInteractor_Factory implements Factory<ArchiveMessageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  /**
   * Stores the providers as given; a null provider surfaces only later, as a NullPointerException
   * inside get.
   */
  public ArchiveMessageInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public ArchiveMessageInteractor get() {
    // Arguments resolve left to right, executor then repository, and afresh on every call, since
    // this factory stores no built interactor.
    return new ArchiveMessageInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static ArchiveMessageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new ArchiveMessageInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
