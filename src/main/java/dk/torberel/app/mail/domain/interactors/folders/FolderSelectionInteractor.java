package dk.torberel.app.mail.domain.interactors.folders;

/**
 * Built by the graph (FolderSelectionInteractor_Factory); nothing calls it yet beyond construction.
 */
public class FolderSelectionInteractor {
  private final Object arg0;
  private final Object arg1;

  public FolderSelectionInteractor(Object arg0, Object arg1) {
    this.arg0 = arg0;
    this.arg1 = arg1;
  }
}
