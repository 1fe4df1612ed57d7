/*
 * Dagger factory for the process-wide Lifecycle. get() asks AppModule.provideLifecycle, which
 * reads it from ProcessLifecycleOwner, and throws if the module returns null. The module is its
 * only state.
 */
package dk.torberel.app.di2;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  public LifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return proxyProvideLifecycle(module);
  }

  public static LifecycleFactory create(AppModule module) {
    return new LifecycleFactory(module);
  }

  public static Lifecycle proxyProvideLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
