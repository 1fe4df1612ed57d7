/*
 * Lets the dependency graph make MoveMessageInteractor. The factory keeps one provider for the
 * AppScope executor and one for the MessageRepository, and create is how the graph builds the
 * factory itself.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new MoveMessageInteractor on every get call.
 */
public final class MoveMessageInteractor_Factory implements Factory<MoveMessageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public MoveMessageInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public MoveMessageInteractor get() {
    // Both providers are asked again on every call. Whether interactors share an executor or
    // repository therefore depends on those providers, not on this factory.
    return new MoveMessageInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static MoveMessageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new MoveMessageInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
