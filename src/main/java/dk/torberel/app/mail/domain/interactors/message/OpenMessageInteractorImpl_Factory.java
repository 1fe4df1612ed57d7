/*
 * Supplies OpenMessageInteractorImpl to the dependency graph. create stores eight providers, one
 * per constructor parameter, and each get() pulls a value from every one of them to build a fresh
 * interactor. Nothing is cached here, so two get() calls give two interactors, and any sharing of
 * collaborators between them comes from how their own providers behave.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new OpenMessageInteractorImpl on every get call.
 */
public final class OpenMessageInteractorImpl_Factory implements Factory<OpenMessageInteractorImpl> {
  /**
   * The provider fields are listed in the same order as the constructor parameters they feed, from
   * the executor down to the preferences manager.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<AppService> deviceManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<CacheManager2> fileCacheManagerProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<PrefManager> preferencesManagerProvider;

  public OpenMessageInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppService> deviceManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<PrefManager> preferencesManagerProvider) {
    this.executorProvider = executorProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OpenMessageInteractorImpl get() {
    // The eight values are fetched left to right in constructor order. A provider that throws
    // aborts the call before the interactor exists, and the providers after it are not asked.
    return new OpenMessageInteractorImpl(executorProvider.get(), appStateManagerProvider.get(), deviceManagerProvider.get(), downloadManagerProvider.get(), fileCacheManagerProvider.get(), mailRepositoryProvider.get(), appConfigProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Only forwards to the constructor. Adding a dependency to OpenMessageInteractorImpl means
   * adding a parameter here, a constructor parameter, a field and an argument in get(), all in
   * matching positions.
   */
  public static OpenMessageInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppService> deviceManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<CacheManager2> fileCacheManagerProvider, Provider<MessageRepository> mailRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<PrefManager> preferencesManagerProvider) {
    return new OpenMessageInteractorImpl_Factory(executorProvider, appStateManagerProvider, deviceManagerProvider, downloadManagerProvider, fileCacheManagerProvider, mailRepositoryProvider, appConfigProvider, preferencesManagerProvider);
  }
}
