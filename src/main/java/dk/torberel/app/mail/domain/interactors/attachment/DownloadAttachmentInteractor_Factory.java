/*
 * Lets the dependency graph construct DownloadAttachmentInteractor: create or the constructor
 * captures the executor and API providers, and get resolves both and passes them to the
 * interactor's constructor.
 */
package dk.torberel.app.mail.domain.interactors.attachment;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DownloadAttachmentInteractor on every get call.
 */
public final class DownloadAttachmentInteractor_Factory implements Factory<DownloadAttachmentInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public DownloadAttachmentInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadAttachmentInteractor get() {
    // Java evaluates arguments left to right, so the executor is resolved before the API; if the
    // executor provider throws, the API provider is never asked.
    return new DownloadAttachmentInteractor(executorProvider.get(), apiProvider.get());
  }

  public static DownloadAttachmentInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new DownloadAttachmentInteractor_Factory(executorProvider, apiProvider);
  }
}
