/*
 * Dagger factory that gives KeysRepositoryImpl the API from its provider, fetched afresh at each
 * get call.
 */
package dk.torberel.app.domain.repositories;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Builds a new KeysRepositoryImpl on every get call.
 */
public final class KeysRepositoryImpl_Factory implements Factory<KeysRepositoryImpl> {
  private final Provider<TorberelApi> apiProvider;

  public KeysRepositoryImpl_Factory(Provider<TorberelApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KeysRepositoryImpl get() {
    return new KeysRepositoryImpl(apiProvider.get());
  }

  /**
   * Static creator that only stores the provider, so no API is requested until get runs.
   */
  public static KeysRepositoryImpl_Factory create(Provider<TorberelApi> apiProvider) {
    return new KeysRepositoryImpl_Factory(apiProvider);
  }
}
