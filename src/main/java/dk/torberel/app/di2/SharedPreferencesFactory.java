/*
 * Dagger factory for SharedPreferences. Each get() resolves a Context and then an AppConfig from
 * their providers and passes both to AppModule.provideSharedPreferences. That method uses the
 * config to choose between the "appprefs" file and the default preferences. A null result throws.
 */
package dk.torberel.app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.domain.config.AppConfig;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, contextProvider.get(), appConfigProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new SharedPreferencesFactory(module, contextProvider, appConfigProvider);
  }

  /**
   * Static form for callers holding the module, context and config. For example, a config whose
   * usesAppPrefs() is true yields the private "appprefs" file.
   */
  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance, Context context,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context, appConfig));
  }
}
