/*
 * Dagger factory for ScreenStateController, where get() returns a new controller on every call
 * while the factory itself is one shared instance.
 */
package dk.torberel.app.util;

public final class ScreenStateControllerFactory implements dagger.internal.Factory<ScreenStateController> {
  public static ScreenStateControllerFactory getInstance()
  {
    return ScreenStateControllerFactory.SingletonHolder.INSTANCE;
  }

  public static ScreenStateController newInstance()
  {
    return new ScreenStateController();
  }

  @Override
  public ScreenStateController get()
  {
    return newInstance();
  }

  /**
   * The holder class is initialised on the first getInstance call, and JVM class initialisation
   * creates INSTANCE exactly once.
   */
  private static final class SingletonHolder
  {
    private static final ScreenStateControllerFactory INSTANCE = new ScreenStateControllerFactory();
  }
}
