/*
 * Supplies AppStateStore objects to the dependency graph. Each get call reads a Context and a Gson
 * from their providers. The static create and newAppStateStore methods build the factory or the
 * store straight from arguments.
 */
package dk.torberel.app.persistence;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateStoreFactory implements Factory<AppStateStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppStateStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppStateStore get() {
    // Each call builds a separate store with its own empty cache, so stores from separate calls do
    // not share a cached state.
    return new AppStateStore(contextProvider.get(), gsonProvider.get());
  }

  public static AppStateStoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppStateStoreFactory(contextProvider, gsonProvider);
  }

  /** 
   * Proxies {@link AppStateStore#AppStateStore(Context, Gson)}.
   */
  public static AppStateStore newAppStateStore(Context context, Gson gson) {
    return new AppStateStore(context, gson);
  }
}
