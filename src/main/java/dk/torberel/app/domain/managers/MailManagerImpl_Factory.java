/*
 * Dagger factory for MailManagerImpl: create stores three Providers, and get reads each one at
 * call time and passes them in constructor order, so whether instances are shared depends on the
 * Providers' scope.
 */
package dk.torberel.app.domain.managers;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

/**
 * Builds a new MailManagerImpl on every get call.
 */
public final class MailManagerImpl_Factory implements Factory<MailManagerImpl> {
  /**
   * Typed as Provider<?>, so its value reaches MailManagerImpl only as an Object; nothing here
   * checks its type.
   */
  private final Provider<?> arg0Provider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<AppStateManager> appStateManagerProvider;

  public MailManagerImpl_Factory(Provider<?> arg0Provider, Provider<AppConfig> appConfigProvider, Provider<AppStateManager> appStateManagerProvider) {
    this.arg0Provider = arg0Provider;
    this.appConfigProvider = appConfigProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public MailManagerImpl get() {
    return new MailManagerImpl(arg0Provider.get(), appConfigProvider.get(), appStateManagerProvider.get());
  }

  public static MailManagerImpl_Factory create(Provider<?> arg0Provider, Provider<AppConfig> appConfigProvider, Provider<AppStateManager> appStateManagerProvider) {
    return new MailManagerImpl_Factory(arg0Provider, appConfigProvider, appStateManagerProvider);
  }
}
