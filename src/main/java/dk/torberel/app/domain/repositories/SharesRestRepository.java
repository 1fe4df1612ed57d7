/*
 * Shares repository that keeps the context, API, Gson serializer and cache manager it is built
 * with, while implementing SharesRepository's empty contract.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import com.google.gson.Gson;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.CacheManager;

/**
 * Built by the graph (SharesRestRepository_Factory); nothing calls it yet beyond construction.
 */
public class SharesRestRepository implements SharesRepository {
  private final Context context;
  private final TorberelApi api;
  private final Gson serializer;
  private final CacheManager connectionManager;

  /**
   * All four dependencies are stored as given, and none is checked for null.
   */
  public SharesRestRepository(Context context, TorberelApi api, Gson serializer, CacheManager connectionManager) {
    this.context = context;
    this.api = api;
    this.serializer = serializer;
    this.connectionManager = connectionManager;
  }
}
