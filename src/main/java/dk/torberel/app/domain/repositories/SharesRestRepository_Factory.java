/*
 * Dagger factory for SharesRestRepository. It keeps one provider per constructor argument and, at
 * each get call, pulls a context, an API, a Gson serializer and a CacheManager from them in that
 * order. It has the same shape as ChannelsRestRepository_Factory, because both repositories take
 * the same four dependencies.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;
import javax.inject.Provider;

/**
 * Builds a new SharesRestRepository on every get call.
 */
public final class SharesRestRepository_Factory implements Factory<SharesRestRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<Gson> serializerProvider;
  private final Provider<CacheManager> connectionManagerProvider;

  public SharesRestRepository_Factory(Provider<Context> contextProvider, Provider<TorberelApi> apiProvider, Provider<Gson> serializerProvider, Provider<CacheManager> connectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.serializerProvider = serializerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public SharesRestRepository get() {
    // The provider order must follow the constructor's parameter order, since all four arguments
    // are positional.
    return new SharesRestRepository(contextProvider.get(), apiProvider.get(), serializerProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Static creator that stores the providers without calling any of them.
   */
  public static SharesRestRepository_Factory create(Provider<Context> contextProvider, Provider<TorberelApi> apiProvider, Provider<Gson> serializerProvider, Provider<CacheManager> connectionManagerProvider) {
    return new SharesRestRepository_Factory(contextProvider, apiProvider, serializerProvider, connectionManagerProvider);
  }
}
