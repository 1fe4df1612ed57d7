/*
 * Dagger factory for the fingerprint-disabling interactor. It keeps the two providers it is given
 * and asks each for a value only when get runs, so dependencies are resolved per build, not when
 * the factory is made. The scope is fetched before the settings manager, matching the constructor
 * order, and create is a static wrapper around the constructor.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DisableAllFingerPrintUsersInteractorImpl on every get call.
 */
public final class DisableAllFingerPrintUsersInteractorImpl_Factory implements Factory<DisableAllFingerPrintUsersInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  public DisableAllFingerPrintUsersInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.executorProvider = executorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public DisableAllFingerPrintUsersInteractorImpl get() {
    return new DisableAllFingerPrintUsersInteractorImpl(executorProvider.get(), userSettingsManagerProvider.get());
  }

  public static DisableAllFingerPrintUsersInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new DisableAllFingerPrintUsersInteractorImpl_Factory(executorProvider, userSettingsManagerProvider);
  }
}
