/*
 * Dagger factory that holds one provider per constructor argument of ChannelsRestRepository and
 * asks each provider for a value only when get runs. The factory caches nothing. Whether the
 * context, API, Gson and cache manager are shared between repositories therefore depends on how
 * their providers are scoped.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

/**
 * Builds a new ChannelsRestRepository on every get call.
 */
public final class ChannelsRestRepository_Factory implements Factory<ChannelsRestRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public ChannelsRestRepository_Factory(Provider<Context> contextProvider, Provider<TorberelApi> apiProvider, Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ChannelsRestRepository get() {
    // The arguments are fetched in the constructor's order (context, API, Gson, cache manager),
    // and that order must keep matching ChannelsRestRepository's parameters.
    return new ChannelsRestRepository(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static ChannelsRestRepository_Factory create(Provider<Context> contextProvider, Provider<TorberelApi> apiProvider, Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
    return new ChannelsRestRepository_Factory(contextProvider, apiProvider, gsonProvider, cacheManagerProvider);
  }
}
