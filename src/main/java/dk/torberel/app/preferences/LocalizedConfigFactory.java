/*
 * Builds LocalizedConfig objects from a Context, an AppConfig and a Locale, each taken from its
 * own provider when get runs. The static create and newLocalizedConfig methods let callers
 * construct the factory or the config directly, without going through providers.
 */
package dk.torberel.app.preferences;

import android.content.Context;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;

import java.util.Locale;

import javax.inject.Provider;

public final class LocalizedConfigFactory implements Factory<LocalizedConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The binding behind this provider decides which Locale each new config receives.
   */
  private final Provider<Locale> localeProvider;

  public LocalizedConfigFactory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocalizedConfig get() {
    // All three providers are read on every call. If the Locale provider later returns a different
    // value, configs built after that use it.
    return new LocalizedConfig(contextProvider.get(), appConfigProvider.get(), localeProvider.get());
  }

  public static LocalizedConfigFactory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<Locale> localeProvider) {
    return new LocalizedConfigFactory(contextProvider, appConfigProvider, localeProvider);
  }

  /** 
   * Proxies {@link LocalizedConfig#LocalizedConfig(Context, AppConfig, Locale)}.
   */
  public static LocalizedConfig newLocalizedConfig(Context context, AppConfig appConfig,
      Locale locale) {
    // Arguments go to the constructor in the same order get uses: context, config, locale.
    return new LocalizedConfig(context, appConfig, locale);
  }
}
