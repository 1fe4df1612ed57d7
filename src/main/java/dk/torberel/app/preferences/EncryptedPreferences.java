package dk.torberel.app.preferences;

import android.content.Context;

import dk.torberel.app.domain.state.EncryptionPreferenceManager;

/**
 * Every instance is built with the same store name. Both methods pass the store's checked
 * exception on to the caller.
 */
public final class EncryptedPreferences implements EncryptionPreferenceManager {

  private final h.a.b.f.g.a prefs;

  public EncryptedPreferences(Context context) {
    // Name and flag are passed through unchanged.
    prefs = new h.a.b.f.g.a(context, "TorberelEncryptedPreferences", 0);
  }

  @Override
  public void saveString(String key, String value) throws h.a.b.f.c.a {
    prefs.b(key, value);
  }

  @Override
  public String getString(String key, String defaultVal) throws h.a.b.f.c.a {
    return prefs.a(key, defaultVal);
  }

}
