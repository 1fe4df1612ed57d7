/*
 * Produces SenderCategoriesRestRepository objects for Dagger. The factory stores four providers;
 * each get asks all of them for a value and passes the results through newInstance to the
 * constructor, so the factory never reuses a repository between calls.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

public final class SenderCategoryFactory implements Factory<SenderCategoriesRestRepository>
{
  private final Provider<Context> context;

  private final Provider<TorberelApi> api;

  private final Provider<com.google.gson.Gson> gson;

  private final Provider<CacheManager> cacheManager;

  public SenderCategoryFactory(Provider<Context> context, Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson,
                               Provider<CacheManager> cacheManager) {
    this.context = context;
    this.api = api;
    this.gson = gson;
    this.cacheManager = cacheManager;
  }

  public static SenderCategoryFactory create(Provider<Context> context, Provider<TorberelApi> api,
      Provider<com.google.gson.Gson> gson, Provider<CacheManager> cacheManager) {
    return new SenderCategoryFactory(context, api, gson, cacheManager);
  }

  /**
   * Same construction as get, but from values the caller has already resolved.
   */
  public static SenderCategoriesRestRepository newInstance(Context context, TorberelApi api,
      com.google.gson.Gson gson, CacheManager cacheManager) {
    return new SenderCategoriesRestRepository(context, api, gson, cacheManager);
  }

  /**
   * Resolution order is context, api, gson, cacheManager; a provider that throws leaves no partly
   * built repository.
   */
  @Override
  public SenderCategoriesRestRepository get() {
    return newInstance(context.get(), api.get(), gson.get(), cacheManager.get());
  }
}
