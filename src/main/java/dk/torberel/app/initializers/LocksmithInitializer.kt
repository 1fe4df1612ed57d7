package dk.torberel.app.initializers

import android.app.Application
import app.crypto.keys.KeystoreKeyProvider
import dk.torberel.app.domain.models.local.Settings
import dk.torberel.app.domain.repositories.SettingsStore
import java.util.UUID
import javax.inject.Inject

/**
 * Makes the app's keystore key at start, so it stands before anything encrypts with it, and the
 * first time the device's id, which the device is activated and signs under.
 */
class LocksmithInitializer @Inject constructor(private val settings: SettingsStore) : AppInitializer
{
    override fun initialize(app: Application)
    {
        KeystoreKeyProvider(false).initialize()
        if (settings.get().deviceId.isEmpty()) settings.saveSettings(Settings(UUID.randomUUID().toString()))
    }
}
