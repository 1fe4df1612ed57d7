/*
 * Dagger factory for AppDispatchers that delegates to CoroutineModule.provideDispatchers on every
 * get(). Since that method constructs a new object each time, no instance is shared unless a
 * caller keeps it, and a null result throws.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.util.AppDispatchers;

public final class DispatcherSetFactory implements Factory<AppDispatchers> {
  private final CoroutineModule module;

  public DispatcherSetFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public AppDispatchers get() {
    return proxyProvideDispatchers(module);
  }

  public static DispatcherSetFactory create(CoroutineModule module) {
    return new DispatcherSetFactory(module);
  }

  public static AppDispatchers proxyProvideDispatchers(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
