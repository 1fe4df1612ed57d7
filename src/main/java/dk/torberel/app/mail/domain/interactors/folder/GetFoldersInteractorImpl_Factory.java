/*
 * Lets the dependency graph construct GetFoldersInteractorImpl from an executor and the folder
 * repository, keeping both as providers until get is called.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetFoldersInteractorImpl on every get call.
 */
public final class GetFoldersInteractorImpl_Factory implements Factory<GetFoldersInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<FolderRepository> foldersRepositoryProvider;

  public GetFoldersInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public GetFoldersInteractorImpl get() {
    // Arguments are evaluated left to right, so the executor provider runs before the folder
    // repository provider, and an exception from the first stops the second from being asked.
    return new GetFoldersInteractorImpl(executorProvider.get(), foldersRepositoryProvider.get());
  }

  public static GetFoldersInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    return new GetFoldersInteractorImpl_Factory(executorProvider, foldersRepositoryProvider);
  }
}
