/*
 * Produces LoginPasswordInteractorImpl objects through dagger's Factory interface from five
 * providers: the executor scope, the auth client, app state, user settings and
 * SetLastLoginProviderView. The providers are only stored on construction. get() resolves each one
 * and passes the values to newInstance, which builds a new interactor per call.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderView;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class KeyPairPresenterFactory implements Factory<LoginPasswordInteractorImpl> {
  private final Provider<AppScope> executor;

  private final Provider<AuthClient> authClient;

  private final Provider<AppStateManager> appStateManager;

  private final Provider<UserSettingsManager> userSettingsManager;

  private final Provider<SetLastLoginProviderView> setLastLoginProviderView;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public KeyPairPresenterFactory(Provider<AppScope> executor,
      Provider<AuthClient> authClient, Provider<AppStateManager> appStateManager,
      Provider<UserSettingsManager> userSettingsManager,
      Provider<SetLastLoginProviderView> setLastLoginProviderView) {
    this.executor = executor;
    this.authClient = authClient;
    this.appStateManager = appStateManager;
    this.userSettingsManager = userSettingsManager;
    this.setLastLoginProviderView = setLastLoginProviderView;
  }

  public static KeyPairPresenterFactory create(Provider<AppScope> executor,
      Provider<AuthClient> authClient, Provider<AppStateManager> appStateManager,
      Provider<UserSettingsManager> userSettingsManager,
      Provider<SetLastLoginProviderView> setLastLoginProviderView) {
    return new KeyPairPresenterFactory(executor, authClient, appStateManager, userSettingsManager, setLastLoginProviderView);
  }

  /**
   * Constructs directly from resolved values, in the same parameter order as the
   * LoginPasswordInteractorImpl constructor. get() relies on this method, so a change to that
   * constructor must be mirrored here, in create() and in this class's constructor.
   */
  public static LoginPasswordInteractorImpl newInstance(AppScope executor, AuthClient authClient,
      AppStateManager appStateManager, UserSettingsManager userSettingsManager,
      SetLastLoginProviderView setLastLoginProviderView) {
    return new LoginPasswordInteractorImpl(executor, authClient, appStateManager, userSettingsManager, setLastLoginProviderView);
  }

  @Override
  public LoginPasswordInteractorImpl get() {
    // Calls each provider once per get(), in field order.
    return newInstance(executor.get(), authClient.get(), appStateManager.get(), userSettingsManager.get(), setLastLoginProviderView.get());
  }
}
