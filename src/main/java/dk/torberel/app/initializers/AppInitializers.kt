package dk.torberel.app.initializers

import android.app.Application

/** Runs the app's initializers in the order they were given; itself an initializer, so a list can hold another. */
class AppInitializers(private vararg val initializers: AppInitializer) : AppInitializer
{
    override fun initialize(app: Application)
    {
        initializers.forEach { it.initialize(app) }
    }
}
