package dk.torberel.app.domain.store;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MemoryStore on every get call.
 */
public final class MemoryStore_Factory implements Factory<MemoryStore> {

  public MemoryStore_Factory() {
  }

  @Override
  public MemoryStore get() {
    return new MemoryStore();
  }

  public static MemoryStore_Factory create() {
    return new MemoryStore_Factory();
  }
}
