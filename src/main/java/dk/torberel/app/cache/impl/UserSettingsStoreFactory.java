/*
 * Creates UserSettingsStore objects for dependency injection. get() takes a Context and a Gson
 * from the providers and builds a new store, whose constructor runs the initial load from its
 * settings file. Each get() therefore triggers that load and yields a separate in-memory copy of
 * the settings.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsStoreFactory implements Factory<UserSettingsStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UserSettingsStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static UserSettingsStoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new UserSettingsStoreFactory(contextProvider, gsonProvider);
  }

  public static UserSettingsStore newInstance(Context context, Gson gson) {
    return new UserSettingsStore(context, gson);
  }

  @Override
  public UserSettingsStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
