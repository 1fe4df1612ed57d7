/*
 * Lets the dependency graph construct FolderSelectionInteractor from two wildcard providers; get
 * resolves the first, then the second, and passes both to the interactor as plain Object values.
 */
package dk.torberel.app.mail.domain.interactors.folders;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FolderSelectionInteractor on every get call.
 */
public final class FolderSelectionInteractor_Factory implements Factory<FolderSelectionInteractor> {
  private final Provider<?> arg0Provider;
  private final Provider<?> arg1Provider;

  /**
   * Provider<?> accepts a provider of any type, so only argument order ties each value to its
   * slot.
   */
  public FolderSelectionInteractor_Factory(Provider<?> arg0Provider, Provider<?> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public FolderSelectionInteractor get() {
    return new FolderSelectionInteractor(arg0Provider.get(), arg1Provider.get());
  }

  public static FolderSelectionInteractor_Factory create(Provider<?> arg0Provider, Provider<?> arg1Provider) {
    return new FolderSelectionInteractor_Factory(arg0Provider, arg1Provider);
  }
}
