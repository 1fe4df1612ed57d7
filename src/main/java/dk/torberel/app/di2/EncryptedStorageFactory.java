/*
 * Dagger factory for EncryptedStorage. Each get() fetches a Context from the provider and passes
 * it to EncryptedStorageModule.provideEncryptedStorage, which constructs a new storage object. A
 * null result from the module throws.
 */
package dk.torberel.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.arch.storage.secure.prefs.EncryptedStorage;

public final class EncryptedStorageFactory implements Factory<EncryptedStorage> {
  private final EncryptedStorageModule module;

  private final Provider<Context> contextProvider;

  public EncryptedStorageFactory(EncryptedStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedStorage get() {
    return proxyProvideEncryptedStorage(module, contextProvider.get());
  }

  public static EncryptedStorageFactory create(EncryptedStorageModule module,
      Provider<Context> contextProvider) {
    return new EncryptedStorageFactory(module, contextProvider);
  }

  /**
   * Static form of get() for callers that already hold the module and a Context; it applies the
   * same null check.
   */
  public static EncryptedStorage proxyProvideEncryptedStorage(EncryptedStorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedStorage(context));
  }
}
