/*
 * Supplies WebLoginPresenter instances to the dependency graph. The factory holds seven providers,
 * one for each presenter dependency, all fixed when it is built through the constructor or through
 * create, which only forwards to it. Each get call pulls one value from every provider and hands
 * the values, in the order the fields are declared, to a new WebLoginPresenter. The factory keeps
 * no presenter between calls. Whether two presenters share a dependency is decided by the provider
 * behind it, not by this class.
 */
package dk.torberel.app.presentation.ui.login.components.providers;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors2.LoginStateContract;
import dk.torberel.app.domain.interactors2.VerificationCheckContract;
import dk.torberel.app.domain.interactors2.VerificationStateContract;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.presentation.base.BaseViewController;
import javax.inject.Provider;

/**
 * Builds a new WebLoginPresenter on every get call.
 */
public final class WebLoginPresenter_Factory implements Factory<WebLoginPresenter> {
  private final Provider<BaseViewController> viewControllerProvider;
  private final Provider<AppStateManager> appStateProvider;
  private final Provider<LoginStateContract> transformTokenInteractorProvider;
  private final Provider<VerificationStateContract> verifyProfileInteractorProvider;
  private final Provider<VerificationCheckContract> mergeAndImpersonateInteractorProvider;
  private final Provider<UserSettingsManager> userSettingsManagerProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until the first
   * get.
   */
  public WebLoginPresenter_Factory(Provider<BaseViewController> viewControllerProvider, Provider<AppStateManager> appStateProvider, Provider<LoginStateContract> transformTokenInteractorProvider, Provider<VerificationStateContract> verifyProfileInteractorProvider, Provider<VerificationCheckContract> mergeAndImpersonateInteractorProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.appStateProvider = appStateProvider;
    this.transformTokenInteractorProvider = transformTokenInteractorProvider;
    this.verifyProfileInteractorProvider = verifyProfileInteractorProvider;
    this.mergeAndImpersonateInteractorProvider = mergeAndImpersonateInteractorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WebLoginPresenter get() {
    // Each call asks all seven providers again, so two calls give two separate presenters; if any
    // provider throws, get throws before a presenter exists.
    return new WebLoginPresenter(viewControllerProvider.get(), appStateProvider.get(), transformTokenInteractorProvider.get(), verifyProfileInteractorProvider.get(), mergeAndImpersonateInteractorProvider.get(), userSettingsManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Static form of the constructor, with no checks and no caching added.
   */
  public static WebLoginPresenter_Factory create(Provider<BaseViewController> viewControllerProvider, Provider<AppStateManager> appStateProvider, Provider<LoginStateContract> transformTokenInteractorProvider, Provider<VerificationStateContract> verifyProfileInteractorProvider, Provider<VerificationCheckContract> mergeAndImpersonateInteractorProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new WebLoginPresenter_Factory(viewControllerProvider, appStateProvider, transformTokenInteractorProvider, verifyProfileInteractorProvider, mergeAndImpersonateInteractorProvider, userSettingsManagerProvider, appConfigProvider);
  }
}
