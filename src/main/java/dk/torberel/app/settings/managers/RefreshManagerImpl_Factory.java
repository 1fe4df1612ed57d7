package dk.torberel.app.settings.managers;

import dagger.internal.Factory;

/**
 * Builds a new RefreshManagerImpl on every get call.
 */
public final class RefreshManagerImpl_Factory implements Factory<RefreshManagerImpl> {
  @Override
  public RefreshManagerImpl get() {
    return new RefreshManagerImpl();
  }

  public static RefreshManagerImpl_Factory create() {
    return new RefreshManagerImpl_Factory();
  }
}
