package dk.torberel.app.initializers

import android.app.Application
import timber.log.Timber
import javax.inject.Inject

/** Sends the app's Timber log calls to Logcat. */
class TimberInitializer @Inject constructor() : AppInitializer
{
    override fun initialize(app: Application)
    {
        Timber.plant(Timber.DebugTree())
    }
}
