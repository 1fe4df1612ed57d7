/*
 * Supplies ChannelsRestRepository instances: create wraps the four providers, and get resolves
 * them again on every call and forwards them to newInstance, which calls the constructor. Nothing
 * is cached here, so each get returns a separate repository; any sharing of dependencies depends
 * on how the providers are bound.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

/**
 * Dagger factory for ChannelsRestRepository, built from context, api, gson and cacheManager
 * providers.
 */
public final class ChannelStoreFactory implements Factory<ChannelsRestRepository>
{
  private final Provider<Context> context;

  private final Provider<TorberelApi> api;

  private final Provider<com.google.gson.Gson> gson;

  private final Provider<CacheManager> cacheManager;

  public ChannelStoreFactory(Provider<Context> context, Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson,
                             Provider<CacheManager> cacheManager) {
    this.context = context;
    this.api = api;
    this.gson = gson;
    this.cacheManager = cacheManager;
  }

  public static ChannelStoreFactory create(Provider<Context> context, Provider<TorberelApi> api,
      Provider<com.google.gson.Gson> gson, Provider<CacheManager> cacheManager) {
    return new ChannelStoreFactory(context, api, gson, cacheManager);
  }

  /**
   * Can be called directly when the dependencies are already resolved, bypassing the providers
   * entirely.
   */
  public static ChannelsRestRepository newInstance(Context context, TorberelApi api,
      com.google.gson.Gson gson, CacheManager cacheManager) {
    return new ChannelsRestRepository(context, api, gson, cacheManager);
  }

  /**
   * An exception from any provider propagates before the repository is constructed.
   */
  @Override
  public ChannelsRestRepository get() {
    return newInstance(context.get(), api.get(), gson.get(), cacheManager.get());
  }
}
