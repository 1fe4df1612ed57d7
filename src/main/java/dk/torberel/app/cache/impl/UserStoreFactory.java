/*
 * Creates UserStore objects for dependency injection from a Context and a Gson. Each get() builds
 * a new store whose constructor loads users.json into its own list, so two stores from this
 * factory hold separate lists that both write under that same file name.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoreFactory implements Factory<UserStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UserStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static UserStoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new UserStoreFactory(contextProvider, gsonProvider);
  }

  public static UserStore newInstance(Context context, Gson gson) {
    return new UserStore(context, gson);
  }

  @Override
  public UserStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
