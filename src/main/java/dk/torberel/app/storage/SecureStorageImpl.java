package dk.torberel.app.storage;

import android.content.Context;

/**
 * Built by the graph (SecureStorageImpl_Factory); nothing calls it yet beyond construction.
 */
public class SecureStorageImpl implements SecureStorage {
  private final Context context;

  public SecureStorageImpl(Context context) {
    this.context = context;
  }
}
