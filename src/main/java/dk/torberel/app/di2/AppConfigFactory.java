/*
 * Adapts AppModule.provideAppConfig to Dagger's Factory interface. get() and the static proxy both
 * call the module method and pass the result through checkNotNullFromProvides, which throws if it
 * is null.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.domain.config.AppConfig;

public final class AppConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  public AppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return proxyProvideAppConfig(module);
  }

  public static AppConfigFactory create(AppModule module) {
    return new AppConfigFactory(module);
  }

  public static AppConfig proxyProvideAppConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
  }
}
