package dk.torberel.app.initializers

import android.app.Application

/** Runs the app's initializers in the order they were given. */
class AppInitializers(private vararg val initializers: AppInitializer)
{
    fun initialize(app: Application)
    {
        initializers.forEach { it.initialize(app) }
    }
}
