package dk.torberel.app.mail.domain.interactors.shares;

import dk.torberel.app.api.TorberelApi;

/**
 * Built by the graph (SharesInteractor_Factory); nothing calls it yet beyond construction.
 */
public class SharesInteractor {
  private final TorberelApi api;

  public SharesInteractor(TorberelApi api) {
    this.api = api;
  }
}
