/*
 * Supplies UuidGenerator objects. The generator needs no dependencies, so one shared factory
 * instance is kept in a nested holder class and returned by create.
 */
package dk.torberel.app.preferences;

import dagger.internal.Factory;

public final class UuidGeneratorFactory implements Factory<UuidGenerator> {
  @Override
  public UuidGenerator get() {
    return new UuidGenerator();
  }

  /**
   * JVM class initialisation creates INSTANCE once, the first time create reads it, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final UuidGeneratorFactory INSTANCE = new UuidGeneratorFactory();
  }

  /**
   * Every call returns the same factory object.
   */
  public static UuidGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** 
   * Proxies {@link UuidGenerator#UuidGenerator()}.
   */
  public static UuidGenerator newUuidGenerator() {
    return new UuidGenerator();
  }
}
