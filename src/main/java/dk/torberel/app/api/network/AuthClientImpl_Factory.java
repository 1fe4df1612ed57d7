/*
 * Turns two providers into AuthClientImpl instances for the injection graph. get asks the config
 * provider first, then the client provider, and hands both values to newInstance, which is where
 * this class calls the constructor.
 */
package dk.torberel.app.api.network;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds a new AuthClientImpl on every get call, on the config and the client its providers give.
 */
public final class AuthClientImpl_Factory implements Factory<AuthClientImpl> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AuthClientImpl_Factory(Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> clientProvider) {
    this.appConfigProvider = appConfigProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AuthClientImpl get() {
    return newInstance(appConfigProvider.get(), clientProvider.get());
  }

  public static AuthClientImpl_Factory create(Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> clientProvider) {
    return new AuthClientImpl_Factory(appConfigProvider, clientProvider);
  }

  /**
   * Builds directly from values already in hand, without touching any provider. get also routes
   * through here, so a change to how the client is constructed needs making only once in this
   * class.
   */
  public static AuthClientImpl newInstance(AppConfig appConfig, OkHttpClient client) {
    return new AuthClientImpl(appConfig, client);
  }
}
