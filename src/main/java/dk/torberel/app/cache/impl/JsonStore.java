package dk.torberel.app.cache.impl;

import android.content.Context;
import com.google.gson.Gson;

/**
 * Built by the graph (JsonStoreFactory); nothing calls it yet beyond construction.
 */
public class JsonStore {
  private final Context context;
  private final Gson gson;

  public JsonStore(Context context, Gson gson) {
    this.context = context;
    this.gson = gson;
  }
}
