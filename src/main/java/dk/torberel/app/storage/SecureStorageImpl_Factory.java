/*
 * Supplies SecureStorageImpl to the dependency graph: create keeps the Context provider, and each
 * get asks it for a Context and passes that to the constructor.
 */
package dk.torberel.app.storage;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SecureStorageImpl on every get call.
 */
public final class SecureStorageImpl_Factory implements Factory<SecureStorageImpl> {
  private final Provider<Context> contextProvider;

  public SecureStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorageImpl get() {
    // The provider is asked afresh on each call.
    return new SecureStorageImpl(contextProvider.get());
  }

  public static SecureStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new SecureStorageImpl_Factory(contextProvider);
  }
}
