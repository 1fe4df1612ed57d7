/*
 * Dagger factory that assembles AppInitializers from four separately provided initializers. Each
 * get() calls all four providers in the order NStack, Timber, Locksmith, ClearFileCache. It then
 * passes the results to AppModule.provideInitializers and null-checks what that returns. The
 * providers are resolved again on every get(), so whether the same initializer objects are reused
 * depends on how those providers were built.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.initializers.AppInitializers;
import dk.torberel.app.initializers.ClearFileCacheInitializer;
import dk.torberel.app.initializers.LocksmithInitializer;
import dk.torberel.app.initializers.NStackInitializer;
import dk.torberel.app.initializers.TimberInitializer;

import javax.inject.Provider;

public final class InitializersFactory implements Factory<AppInitializers> {
  private final AppModule module;

  /**
   * One provider per initializer; each is read once per get(), and the factory holds no other
   * state besides the module.
   */
  private final Provider<NStackInitializer> nstackInitializerProvider;

  private final Provider<TimberInitializer> timberInitializerProvider;

  private final Provider<LocksmithInitializer> locksmithInitializerProvider;

  private final Provider<ClearFileCacheInitializer> clearFileCacheInitializerProvider;

  public InitializersFactory(AppModule module, Provider<NStackInitializer> nstackInitializerProvider,
      Provider<TimberInitializer> timberInitializerProvider,
      Provider<LocksmithInitializer> locksmithInitializerProvider,
      Provider<ClearFileCacheInitializer> clearFileCacheInitializerProvider) {
    this.module = module;
    this.nstackInitializerProvider = nstackInitializerProvider;
    this.timberInitializerProvider = timberInitializerProvider;
    this.locksmithInitializerProvider = locksmithInitializerProvider;
    this.clearFileCacheInitializerProvider = clearFileCacheInitializerProvider;
  }

  @Override
  public AppInitializers get() {
    return proxyProvideInitializers(module, nstackInitializerProvider.get(), timberInitializerProvider.get(), locksmithInitializerProvider.get(), clearFileCacheInitializerProvider.get());
  }

  /**
   * Static form that takes already resolved initializers instead of providers and applies the same
   * null check. Callers can use it to build AppInitializers without a factory instance.
   */
  public static AppInitializers proxyProvideInitializers(AppModule instance,
      NStackInitializer nstackInitializer, TimberInitializer timberInitializer,
      LocksmithInitializer locksmithInitializer,
      ClearFileCacheInitializer clearFileCacheInitializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializers(nstackInitializer, timberInitializer, locksmithInitializer, clearFileCacheInitializer));
  }
}
