package dk.torberel.app.initializers

import android.app.Application

/** One piece of the app's start-up, run once from App.onCreate. */
interface AppInitializer
{
    fun initialize(app: Application)
}
