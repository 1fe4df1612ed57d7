/*
 * Dagger factory that hands out a CoroutineScope by calling CoroutineModule.provideMainDispatcher
 * on each get(). The static proxy does the same for callers holding only the module. Both reject a
 * null result through checkNotNullFromProvides.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies GlobalScope.INSTANCE through the module. create() matches the constructor.
 */
public final class MainDispatcherFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public MainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return proxyProvideMainDispatcher(module);
  }

  public static MainDispatcherFactory create(CoroutineModule module) {
    return new MainDispatcherFactory(module);
  }

  public static CoroutineScope proxyProvideMainDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
