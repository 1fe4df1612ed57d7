/*
 * Connects DownloadManagerImpl's constructor to the graph. get() reads the five providers and
 * passes their values to the static newInstance, which only calls the constructor. create is how
 * the graph obtains the factory itself.
 */
package dk.torberel.app.network.http;

import android.content.Context;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new DownloadManagerImpl on every get(). The five providers follow the constructor:
 * context, client, file cache, app state, config.
 */
public final class DownloadManagerImpl_Factory implements Factory<DownloadManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Whatever OkHttpClient this provider returns carries every download request. Any headers or
   * token refresh a download gets therefore come from that client's setup.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CacheManager2> fileCacheManagerProvider;

  /**
   * The AppStateManager gives DownloadManagerImpl the user id under state.impersoniateUser.
   * DownloadManagerImpl adds it as the userId query parameter when a caller passes no number of
   * its own.
   */
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DownloadManagerImpl_Factory(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CacheManager2> fileCacheManagerProvider, Provider<AppStateManager> appStateManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DownloadManagerImpl get() {
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), fileCacheManagerProvider.get(),
        appStateManagerProvider.get(), appConfigProvider.get());
  }

  public static DownloadManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CacheManager2> fileCacheManagerProvider,
      Provider<AppStateManager> appStateManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new DownloadManagerImpl_Factory(contextProvider, okHttpClientProvider, fileCacheManagerProvider,
        appStateManagerProvider, appConfigProvider);
  }

  /**
   * Lets code that already holds the five values build a DownloadManagerImpl without providers.
   * get() goes through it too, so both paths construct the manager the same way.
   */
  public static DownloadManagerImpl newInstance(Context context, OkHttpClient okHttpClient,
      CacheManager2 fileCacheManager, AppStateManager appStateManager, AppConfig appConfig) {
    return new DownloadManagerImpl(context, okHttpClient, fileCacheManager, appStateManager, appConfig);
  }
}
