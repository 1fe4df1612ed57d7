package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.SettingsStore;
import javax.inject.Provider;

/**
 * Dagger factory; each get() creates a fresh ActivateDeviceInteractorImpl. The field names do not
 * follow the types: sessionProvider supplies the SettingsStore and settingsProvider supplies the
 * TorberelApi.
 */
public final class RsaKeyPresenterFactory implements Factory<ActivateDeviceInteractorImpl> {
  private final Provider<AppScope> executorProvider;

  private final Provider<SettingsStore> sessionProvider;

  private final Provider<TorberelApi> settingsProvider;

  public RsaKeyPresenterFactory(Provider<AppScope> executorProvider,
      Provider<SettingsStore> sessionProvider, Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RsaKeyPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<SettingsStore> sessionProvider, Provider<TorberelApi> settingsProvider) {
    return new RsaKeyPresenterFactory(executorProvider, sessionProvider, settingsProvider);
  }

  /**
   * The arguments must be passed in the constructor's order: executor, then SettingsStore, then
   * TorberelApi.
   */
  public static ActivateDeviceInteractorImpl newInstance(AppScope executor,
      SettingsStore settingsStore, TorberelApi api) {
    return new ActivateDeviceInteractorImpl(executor, settingsStore, api);
  }

  @Override
  public ActivateDeviceInteractorImpl get() {
    return newInstance(executorProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
