/*
 * Dagger factory for CollectionsRestRepository: create stores the context, api, gson and
 * cacheManager providers, and get resolves them on each call and passes the values to newInstance,
 * which invokes the repository constructor. No instance is cached, so every get yields a new
 * repository.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

public final class AppDataFactory implements Factory<CollectionsRestRepository>
{
  private final Provider<Context> context;

  private final Provider<TorberelApi> api;

  private final Provider<com.google.gson.Gson> gson;

  private final Provider<CacheManager> cacheManager;

  public AppDataFactory(Provider<Context> context, Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson,
                        Provider<CacheManager> cacheManager) {
    this.context = context;
    this.api = api;
    this.gson = gson;
    this.cacheManager = cacheManager;
  }

  public static AppDataFactory create(Provider<Context> context, Provider<TorberelApi> api,
      Provider<com.google.gson.Gson> gson, Provider<CacheManager> cacheManager) {
    return new AppDataFactory(context, api, gson, cacheManager);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold resolved
   * dependencies.
   */
  public static CollectionsRestRepository newInstance(Context context, TorberelApi api,
      com.google.gson.Gson gson, CacheManager cacheManager) {
    return new CollectionsRestRepository(context, api, gson, cacheManager);
  }

  /**
   * Provider order matches the constructor: context, api, gson, cacheManager.
   */
  @Override
  public CollectionsRestRepository get() {
    return newInstance(context.get(), api.get(), gson.get(), cacheManager.get());
  }
}
