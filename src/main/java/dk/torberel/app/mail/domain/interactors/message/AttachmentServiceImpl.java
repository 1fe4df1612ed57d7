/*
 * Keeps an executor, the file cache manager and the permission manager in final fields assigned
 * once by the constructor, so the values AttachmentServiceImpl_Factory passes stay fixed for the
 * instance's life.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.PermissionManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (AttachmentServiceImpl_Factory); nothing calls it yet beyond construction.
 */
public class AttachmentServiceImpl {
  private final AppScope executor;
  private final CacheManager2 fileCacheManager;
  private final PermissionManager permissionManager;

  public AttachmentServiceImpl(AppScope executor, CacheManager2 fileCacheManager, PermissionManager permissionManager) {
    this.executor = executor;
    this.fileCacheManager = fileCacheManager;
    this.permissionManager = permissionManager;
  }
}
