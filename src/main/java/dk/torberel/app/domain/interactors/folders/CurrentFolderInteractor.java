package dk.torberel.app.domain.interactors.folders;

import dk.torberel.app.domain.state.AppStateManager;

/**
 * Built by the graph (CurrentFolderInteractor_Factory); nothing calls it yet beyond construction.
 */
public class CurrentFolderInteractor {
  private final AppStateManager appStateManager;

  public CurrentFolderInteractor(AppStateManager appStateManager) {
    this.appStateManager = appStateManager;
  }
}
