/*
 * Dagger factory for Locale. Each get() resolves an AppConfig from its provider and hands it to
 * AppModule.provideLocale. The result therefore follows NStack's current language and falls back
 * to the configured country when NStack reports none.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.domain.config.AppConfig;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleFactory implements Factory<Locale> {
  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  public LocaleFactory(AppModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Locale get() {
    return proxyProvideLocale(module, appConfigProvider.get());
  }

  public static LocaleFactory create(AppModule module, Provider<AppConfig> appConfigProvider) {
    return new LocaleFactory(module, appConfigProvider);
  }

  /**
   * Applies the same null check as get() when called directly with a module and a config.
   */
  public static Locale proxyProvideLocale(AppModule instance, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(appConfig));
  }
}
