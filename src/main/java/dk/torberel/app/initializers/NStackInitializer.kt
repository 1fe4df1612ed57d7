package dk.torberel.app.initializers

import android.app.Application
import dk.torberel.app.domain.models.Translation
import dk.taltaren.nstack.kotlin.NStack
import javax.inject.Inject

/** Loads the app's texts into Translation before any screen reads them. */
class NStackInitializer @Inject constructor() : AppInitializer
{
    override fun initialize(app: Application)
    {
        NStack.init(app, Translation::class.java)
    }
}
