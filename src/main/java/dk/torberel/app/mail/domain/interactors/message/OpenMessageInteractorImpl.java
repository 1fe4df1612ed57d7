/*
 * Holds the collaborators an opened message would work with: executor, app state, device service,
 * downloads, file cache, message repository, config and preferences. The constructor stores each
 * one once in a final field, and the instance keeps no other state.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.PrefManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (OpenMessageInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class OpenMessageInteractorImpl {
  private final AppScope executor;
  private final AppStateManager appStateManager;
  private final AppService deviceManager;
  private final DownloadManager downloadManager;
  /**
   * The same CacheManager2 type that DownloadManagerImpl reads cache files and cache keys from.
   */
  private final CacheManager2 fileCacheManager;
  private final MessageRepository mailRepository;
  private final AppConfig appConfig;
  private final PrefManager preferencesManager;

  /**
   * Every parameter has a distinct type, so reordering them here shows up as a compile error in
   * OpenMessageInteractorImpl_Factory.get(), which passes its eight values by position rather than
   * wiring the wrong object.
   */
  public OpenMessageInteractorImpl(AppScope executor, AppStateManager appStateManager, AppService deviceManager, DownloadManager downloadManager, CacheManager2 fileCacheManager, MessageRepository mailRepository, AppConfig appConfig, PrefManager preferencesManager) {
    this.executor = executor;
    this.appStateManager = appStateManager;
    this.deviceManager = deviceManager;
    this.downloadManager = downloadManager;
    this.fileCacheManager = fileCacheManager;
    this.mailRepository = mailRepository;
    this.appConfig = appConfig;
    this.preferencesManager = preferencesManager;
  }
}
