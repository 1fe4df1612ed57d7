package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Built by the graph (FolderTreeInteractorImplFactory) for the folders presenter, which loads the
 * tree through GetFoldersInteractor and calls nothing on this.
 */
public class FolderTreeInteractorImpl {
  private final FolderRepository foldersRepository;

  public FolderTreeInteractorImpl(FolderRepository foldersRepository) {
    this.foldersRepository = foldersRepository;
  }
}
