/*
 * Builds JsonStore objects for dependency injection from a Context and a Gson instance. get()
 * takes one value from each provider, Context first and then Gson, and passes them to
 * newInstance(), which calls the JsonStore constructor. create() only stores both providers.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonStoreFactory implements Factory<JsonStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public JsonStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static JsonStoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new JsonStoreFactory(contextProvider, gsonProvider);
  }

  public static JsonStore newInstance(Context context, Gson gson) {
    return new JsonStore(context, gson);
  }

  @Override
  public JsonStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
