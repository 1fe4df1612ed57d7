/*
 * Lets the dependency graph construct AttachmentServiceImpl from providers of the executor, the
 * file cache manager and the permission manager, resolving all three inside each get call.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.PermissionManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new AttachmentServiceImpl on every get call.
 */
public final class AttachmentServiceImpl_Factory implements Factory<AttachmentServiceImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<CacheManager2> fileCacheManagerProvider;
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Parameter order must match the service's constructor; the three provider types differ, so a
   * swap is a compile error.
   */
  public AttachmentServiceImpl_Factory(Provider<AppScope> executorProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.executorProvider = executorProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public AttachmentServiceImpl get() {
    // Resolved left to right; an exception from any provider ends get before later providers are
    // asked and before a service exists.
    return new AttachmentServiceImpl(executorProvider.get(), fileCacheManagerProvider.get(), permissionManagerProvider.get());
  }

  public static AttachmentServiceImpl_Factory create(Provider<AppScope> executorProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new AttachmentServiceImpl_Factory(executorProvider, fileCacheManagerProvider, permissionManagerProvider);
  }
}
