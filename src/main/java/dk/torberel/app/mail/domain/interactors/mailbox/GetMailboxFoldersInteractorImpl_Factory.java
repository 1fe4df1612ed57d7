/*
 * Lets the dependency graph construct GetMailboxFoldersInteractorImpl: the executor, message
 * repository and folder repository providers are kept from construction, and each get call
 * resolves all three and passes them on.
 */
package dk.torberel.app.mail.domain.interactors.mailbox;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetMailboxFoldersInteractorImpl on every get call.
 */
public final class GetMailboxFoldersInteractorImpl_Factory implements Factory<GetMailboxFoldersInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;
  private final Provider<FolderRepository> foldersRepositoryProvider;

  /**
   * The two repository providers have different type arguments, so passing them in the wrong order
   * fails to compile rather than building a misconfigured interactor.
   */
  public GetMailboxFoldersInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public GetMailboxFoldersInteractorImpl get() {
    // Java evaluates these left to right; if an earlier provider throws, later ones are not asked
    // and get fails.
    return new GetMailboxFoldersInteractorImpl(executorProvider.get(), mailRepositoryProvider.get(), foldersRepositoryProvider.get());
  }

  public static GetMailboxFoldersInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    return new GetMailboxFoldersInteractorImpl_Factory(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
  }
}
