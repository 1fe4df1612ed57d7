/*
 * Stores and reads string values through an EncryptedStorage opened under a fixed preferences
 * name. Any CryptoException the storage throws passes up to the caller.
 */
package dk.torberel.app.preferences;

import android.content.Context;

import app.crypto.error.CryptoException;
import lib.arch.storage.secure.prefs.EncryptedStorage;

import dk.torberel.app.domain.state.EncryptionPreferenceManager;

public final class EncryptedPreferences implements EncryptionPreferenceManager {

  private final EncryptedStorage prefs;

  public EncryptedPreferences(Context context) {
    // The name and mode 0 are fixed here, so every instance opens its storage with the same
    // values.
    prefs = new EncryptedStorage(context, "TorberelEncryptedPreferences", 0);
  }

  @Override
  public void saveString(String key, String value) throws CryptoException {
    prefs.putString(key, value);
  }

  @Override
  public String getString(String key, String defaultVal) throws CryptoException {
    // The default is handed to the storage, which decides when to return it.
    return prefs.getString(key, defaultVal);
  }

}
