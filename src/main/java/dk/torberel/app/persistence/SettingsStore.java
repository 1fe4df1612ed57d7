/*
 * Saves and loads Settings through a PrefManager, and only the device id is kept, under the
 * deviceId key.
 */
package dk.torberel.app.persistence;

import dk.torberel.app.domain.models.local.Settings;
import dk.torberel.app.domain.state.PrefManager;

import java.util.Objects;

public final class SettingsStore implements dk.torberel.app.domain.repositories.SettingsStore {
  private final PrefManager prefManager;

  public SettingsStore(PrefManager prefManager) {
    this.prefManager = prefManager;
  }

  @Override
  public void saveSettings(Settings settings) {
    prefManager.putString("deviceId", settings.getDeviceId());
  }

  @Override
  public Settings get() {
    // If no id was ever saved, the given default comes back. requireNonNull throws only if the
    // PrefManager still yields null.
    String deviceId = Objects.requireNonNull(prefManager.getString("deviceId", ""));
    return new Settings(deviceId);
  }
}
