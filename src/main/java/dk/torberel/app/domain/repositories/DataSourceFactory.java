/*
 * Dagger factory for UserRestRepository, which takes only the api and gson dependencies; get
 * resolves both providers on each call and passes them through newInstance, so every call yields a
 * new repository.
 */
package dk.torberel.app.domain.repositories;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<UserRestRepository>
{
  private final Provider<TorberelApi> api;

  private final Provider<com.google.gson.Gson> gson;

  public DataSourceFactory(Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson) {
    this.api = api;
    this.gson = gson;
  }

  public static DataSourceFactory create(Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson) {
    return new DataSourceFactory(api, gson);
  }

  public static UserRestRepository newInstance(TorberelApi api, com.google.gson.Gson gson) {
    return new UserRestRepository(api, gson);
  }

  /**
   * Neither provider value is kept, so repeated get calls ask both providers again.
   */
  @Override
  public UserRestRepository get() {
    return newInstance(api.get(), gson.get());
  }
}
