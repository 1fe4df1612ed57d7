/*
 * Builds MessagesRestRepository instances for Dagger from seven providers. create wraps the
 * providers in a factory. get resolves each provider and passes the values to newInstance, which
 * calls the repository constructor directly, so the same construction works with or without
 * providers. The factory keeps only the providers, and each get call constructs a new repository
 * around whatever the providers return at that moment.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements Factory<MessagesRestRepository>
{
  /**
   * Providers stay unresolved until get runs, so building the factory does not force any
   * dependency to be created.
   */
  private final Provider<Context> context;

  private final Provider<TorberelApi> api;

  private final Provider<com.google.gson.Gson> gson;

  private final Provider<CacheManager> cacheManager;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<AppStateManager> appStateManager;

  private final Provider<AppConfig> appConfig;

  public ApiClientFactory(Provider<Context> context, Provider<TorberelApi> api, Provider<com.google.gson.Gson> gson,
      Provider<CacheManager> cacheManager, Provider<OkHttpClient> okHttpClient,
      Provider<AppStateManager> appStateManager, Provider<AppConfig> appConfig) {
    this.context = context;
    this.api = api;
    this.gson = gson;
    this.cacheManager = cacheManager;
    this.okHttpClient = okHttpClient;
    this.appStateManager = appStateManager;
    this.appConfig = appConfig;
  }

  public static ApiClientFactory create(Provider<Context> context, Provider<TorberelApi> api,
      Provider<com.google.gson.Gson> gson, Provider<CacheManager> cacheManager, Provider<OkHttpClient> okHttpClient,
      Provider<AppStateManager> appStateManager, Provider<AppConfig> appConfig) {
    return new ApiClientFactory(context, api, gson, cacheManager, okHttpClient, appStateManager, appConfig);
  }

  public static MessagesRestRepository newInstance(Context context, TorberelApi api,
                                                   com.google.gson.Gson gson, CacheManager cacheManager,
                                                   OkHttpClient okHttpClient, AppStateManager appStateManager, AppConfig appConfig) {
    return new MessagesRestRepository(context, api, gson, cacheManager, okHttpClient, appStateManager, appConfig);
  }

  /**
   * Resolves the providers in constructor-parameter order; an exception from any provider stops
   * the call before the repository exists.
   */
  @Override
  public MessagesRestRepository get() {
    return newInstance(context.get(), api.get(), gson.get(), cacheManager.get(), okHttpClient.get(), appStateManager.get(), appConfig.get());
  }
}
