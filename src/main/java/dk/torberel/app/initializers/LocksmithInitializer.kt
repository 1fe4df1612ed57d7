package dk.torberel.app.initializers

import android.app.Application
import app.crypto.keys.KeystoreKeyProvider
import javax.inject.Inject

/** Makes the app's keystore key at start, so it stands before anything encrypts with it. */
class LocksmithInitializer @Inject constructor() : AppInitializer
{
    override fun initialize(app: Application)
    {
        KeystoreKeyProvider(false).initialize()
    }
}
