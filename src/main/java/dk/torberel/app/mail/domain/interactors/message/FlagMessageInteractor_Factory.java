/*
 * Lets the dependency graph construct FlagMessageInteractor from an executor and the message
 * repository; the providers are stored at construction and resolved on each get.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FlagMessageInteractor on every get call.
 */
public final class FlagMessageInteractor_Factory implements Factory<FlagMessageInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public FlagMessageInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public FlagMessageInteractor get() {
    // Left-to-right evaluation resolves the executor first; a throw there means the repository
    // provider is never asked and no interactor is made.
    return new FlagMessageInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static FlagMessageInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new FlagMessageInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
