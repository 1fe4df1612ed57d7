/*
 * Lets the graph build SaveAttachmentInteractorImpl from an executor and the DownloadManager it
 * saves attachments through. Each get() makes a new interactor, so its stored view and input are
 * never shared between two callers of get().
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.DownloadManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SaveAttachmentInteractorImpl on every get call.
 */
public final class SaveAttachmentInteractorImpl_Factory implements Factory<SaveAttachmentInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  /**
   * Supplies the DownloadManager whose downloadContentToFile does the actual saving and returns
   * the saved path, or null.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public SaveAttachmentInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.executorProvider = executorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public SaveAttachmentInteractorImpl get() {
    return new SaveAttachmentInteractorImpl(executorProvider.get(), downloadManagerProvider.get());
  }

  public static SaveAttachmentInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new SaveAttachmentInteractorImpl_Factory(executorProvider, downloadManagerProvider);
  }
}
