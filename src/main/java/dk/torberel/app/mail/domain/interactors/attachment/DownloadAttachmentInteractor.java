package dk.torberel.app.mail.domain.interactors.attachment;

import dk.torberel.app.api.TorberelApi;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (DownloadAttachmentInteractor_Factory); nothing calls it yet beyond construction.
 */
public class DownloadAttachmentInteractor {
  private final AppScope executor;
  private final TorberelApi api;

  public DownloadAttachmentInteractor(AppScope executor, TorberelApi api) {
    this.executor = executor;
    this.api = api;
  }
}
