/*
 * Dagger factory for AppScope. get() delegates to ScopeModule.provideScope, which creates a new
 * IO-backed scope per call, and throws if the module returns null.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.arch.core.domain.executor.AppScope;

public final class ScopeFactory implements Factory<AppScope> {
  private final ScopeModule module;

  public ScopeFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public AppScope get() {
    return proxyProvideScope(module);
  }

  public static ScopeFactory create(ScopeModule module) {
    return new ScopeFactory(module);
  }

  public static AppScope proxyProvideScope(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScope());
  }
}
