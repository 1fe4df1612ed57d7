/*
 * Dagger factory for ActivationCodeComponentPresenter that stores providers for AppConfig,
 * AppStateManager and LoginContract. get() pulls one value from each provider and forwards them to
 * newInstance, which is a plain constructor call. create() and the public constructor give the
 * same result.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.interactors2.LoginContract;

import javax.inject.Provider;

public final class ActivationCodeComponentPresenterFactory implements Factory<ActivationCodeComponentPresenter> {
  private final Provider<AppConfig> activationProvider;

  private final Provider<AppStateManager> accountProvider;

  private final Provider<LoginContract> deviceProvider;

  public ActivationCodeComponentPresenterFactory(Provider<AppConfig> activationProvider,
      Provider<AppStateManager> accountProvider, Provider<LoginContract> deviceProvider) {
    this.activationProvider = activationProvider;
    this.accountProvider = accountProvider;
    this.deviceProvider = deviceProvider;
  }

  public static ActivationCodeComponentPresenterFactory create(Provider<AppConfig> activationProvider,
      Provider<AppStateManager> accountProvider, Provider<LoginContract> deviceProvider) {
    return new ActivationCodeComponentPresenterFactory(activationProvider, accountProvider, deviceProvider);
  }

  public static ActivationCodeComponentPresenter newInstance(AppConfig activation,
      AppStateManager account, LoginContract device) {
    return new ActivationCodeComponentPresenter(activation, account, device);
  }

  @Override
  public ActivationCodeComponentPresenter get() {
    // Arguments follow the constructor order (config, state manager, login contract), and each
    // call yields a new presenter.
    return newInstance(activationProvider.get(), accountProvider.get(), deviceProvider.get());
  }
}
