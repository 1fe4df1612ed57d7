/*
 * Supplies FileCacheManagerImpl to the dependency graph from a Context provider and a Gson
 * provider; get resolves both and goes through the public static newInstance, which builds one
 * from ready values without any providers.
 */
package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FileCacheManagerImpl on every get(); the graph caches the one it keeps.
 */
public final class FileCacheManagerImpl_Factory implements Factory<FileCacheManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FileCacheManagerImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileCacheManagerImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FileCacheManagerImpl_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new FileCacheManagerImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Each new instance reads file_cache.json in its constructor, so every call costs a file read
   * and yields its own location map.
   */
  public static FileCacheManagerImpl newInstance(Context context, Gson gson) {
    return new FileCacheManagerImpl(context, gson);
  }
}
