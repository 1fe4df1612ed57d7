/*
 * Dagger factory for AppService. Each get() pulls a Context from the provider and hands it to
 * AppModule.provideService, which wraps it in a new AppNavigator. checkNotNullFromProvides throws
 * if that result is null.
 */
package dk.torberel.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.domain.state.AppService;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<AppService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppService get() {
    return proxyProvideService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context; it applies the same null
   * check without needing a factory instance.
   */
  public static AppService proxyProvideService(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(context));
  }
}
