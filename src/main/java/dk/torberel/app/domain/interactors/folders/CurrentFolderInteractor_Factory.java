package dk.torberel.app.domain.interactors.folders;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new CurrentFolderInteractor on every get call.
 */
public final class CurrentFolderInteractor_Factory implements Factory<CurrentFolderInteractor> {
  private final Provider<AppStateManager> appStateManagerProvider;

  public CurrentFolderInteractor_Factory(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public CurrentFolderInteractor get() {
    return new CurrentFolderInteractor(appStateManagerProvider.get());
  }

  public static CurrentFolderInteractor_Factory create(Provider<AppStateManager> appStateManagerProvider) {
    return new CurrentFolderInteractor_Factory(appStateManagerProvider);
  }
}
