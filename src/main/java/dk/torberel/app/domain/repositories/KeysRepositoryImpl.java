package dk.torberel.app.domain.repositories;

import dk.torberel.app.api.TorberelApi;

/**
 * Built by the graph (KeysRepositoryImpl_Factory); nothing calls it yet beyond construction.
 */
public class KeysRepositoryImpl {
  private final TorberelApi api;

  public KeysRepositoryImpl(TorberelApi api) {
    this.api = api;
  }
}
