/*
 * Dagger factory that builds a new CacheManager from the injected Context provider on each get().
 * newInstance() does the same construction from a Context passed in directly, and create() only
 * wraps the provider.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  public CacheManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheManagerFactory create(Provider<Context> contextProvider) {
    return new CacheManagerFactory(contextProvider);
  }

  public static CacheManager newInstance(Context context) {
    return new CacheManager(context);
  }

  @Override
  public CacheManager get() {
    return newInstance(contextProvider.get());
  }
}
