/*
 * get resolves the single provider on each call and passes the api to newInstance, so each call
 * constructs a new SignupRestRepository; newInstance serves callers that already hold the api.
 */
package dk.torberel.app.domain.repositories;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory for SignupRestRepository, which needs only the TorberelApi dependency.
 */
public final class SessionStoreFactory implements Factory<SignupRestRepository>
{
  private final Provider<TorberelApi> provider;

  public SessionStoreFactory(Provider<TorberelApi> provider) {
    this.provider = provider;
  }

  public static SessionStoreFactory create(Provider<TorberelApi> provider) {
    return new SessionStoreFactory(provider);
  }

  public static SignupRestRepository newInstance(TorberelApi torberel) {
    return new SignupRestRepository(torberel);
  }

  /**
   * A provider failure propagates unchanged to the caller.
   */
  @Override
  public SignupRestRepository get() {
    return newInstance(provider.get());
  }
}
