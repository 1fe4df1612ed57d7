/*
 * Lets the dependency graph construct EditFolderInteractor from three providers, for the executor,
 * the message repository and the folder repository, none of which is asked for a value until get
 * runs.
 */
package dk.torberel.app.mail.domain.interactors.folderedit;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new EditFolderInteractor on every get call.
 */
public final class EditFolderInteractor_Factory implements Factory<EditFolderInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;
  private final Provider<FolderRepository> foldersRepositoryProvider;

  /**
   * Parameter order matches the interactor's constructor: executor, then message repository, then
   * folder repository; the two repository providers have different type arguments, so swapping
   * them is caught by the compiler.
   */
  public EditFolderInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public EditFolderInteractor get() {
    // Resolved left to right, one value per provider per call.
    return new EditFolderInteractor(executorProvider.get(), mailRepositoryProvider.get(), foldersRepositoryProvider.get());
  }

  public static EditFolderInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<FolderRepository> foldersRepositoryProvider) {
    return new EditFolderInteractor_Factory(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
  }
}
