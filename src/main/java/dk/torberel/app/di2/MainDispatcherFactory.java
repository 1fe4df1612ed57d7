package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.g0;

/**
 * Supplies f1.g through the module. create() matches the constructor.
 */
public final class MainDispatcherFactory implements Factory<g0> {
  private final CoroutineModule module;

  public MainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public g0 get() {
    return proxyProvideMainDispatcher(module);
  }

  public static MainDispatcherFactory create(CoroutineModule module) {
    return new MainDispatcherFactory(module);
  }

  public static g0 proxyProvideMainDispatcher(CoroutineModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
