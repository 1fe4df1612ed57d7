package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (GetFoldersInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class GetFoldersInteractorImpl {
  private final AppScope executor;
  private final FolderRepository foldersRepository;

  public GetFoldersInteractorImpl(AppScope executor, FolderRepository foldersRepository) {
    this.executor = executor;
    this.foldersRepository = foldersRepository;
  }
}
