/*
 * Lets the dependency graph construct FolderTreeInteractorImpl around the folder repository; get
 * resolves the repository provider and then hands construction to newInstance, the one place the
 * constructor is called.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import javax.inject.Provider;

/**
 * Builds a new FolderTreeInteractorImpl on every get call.
 */
public final class FolderTreeInteractorImplFactory implements Factory<FolderTreeInteractorImpl> {
  private final Provider<FolderRepository> foldersRepositoryProvider;

  public FolderTreeInteractorImplFactory(Provider<FolderRepository> foldersRepositoryProvider) {
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FolderTreeInteractorImpl get() {
    return newInstance(foldersRepositoryProvider.get());
  }

  public static FolderTreeInteractorImplFactory create(Provider<FolderRepository> foldersRepositoryProvider) {
    return new FolderTreeInteractorImplFactory(foldersRepositoryProvider);
  }

  /**
   * Usable without a factory when a FolderRepository is already at hand; a change to how the
   * interactor is built belongs here so that get follows it too.
   */
  public static FolderTreeInteractorImpl newInstance(FolderRepository foldersRepository) {
    return new FolderTreeInteractorImpl(foldersRepository);
  }
}
