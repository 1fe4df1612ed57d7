/*
 * Reads the current Settings and persists a replacement through saveSettings.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.local.Settings;

public interface SettingsStore
{
    Settings get();
    void saveSettings(Settings settings);
}
