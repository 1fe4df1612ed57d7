/*
 * Builds LanguageManagerImpl for the dependency graph: create stores the Context, AppConfig and
 * Locale providers unresolved, and each get resolves all three, left to right, and passes them to
 * the constructor.
 */
package dk.torberel.app.settings.managers;

import android.content.Context;
import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import java.util.Locale;
import javax.inject.Provider;

/**
 * Builds a new LanguageManagerImpl on every get call.
 */
public final class LanguageManagerImpl_Factory implements Factory<LanguageManagerImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> appConfigProvider;
  /**
   * Each new instance takes whichever Locale this provider yields at that get, not one captured
   * when the factory was made.
   */
  private final Provider<Locale> localeProvider;

  public LanguageManagerImpl_Factory(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LanguageManagerImpl get() {
    return new LanguageManagerImpl(contextProvider.get(), appConfigProvider.get(), localeProvider.get());
  }

  public static LanguageManagerImpl_Factory create(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<Locale> localeProvider) {
    return new LanguageManagerImpl_Factory(contextProvider, appConfigProvider, localeProvider);
  }
}
