package dk.torberel.app.initializers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads the backend's resource links (terms, help, support and feedback pages) into the app's
 * config when a screen starts while they are not loaded yet, so a start without network tries
 * again on the next screen.
 */
class ConfigInitializer(private val appConfig: AppConfig, private val api: TorberelApi) : AppInitializer, Application.ActivityLifecycleCallbacks
{
    @Volatile private var loading = false

    override fun initialize(app: Application) = app.registerActivityLifecycleCallbacks(this)

    override fun onActivityStarted(activity: Activity)
    {
        if (loading || appConfig.resourceLinks.isNotEmpty()) return
        loading = true
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { api.getResourceLinks() }.getOrNull()?.body()?.let { appConfig.resourceLinks = it }
            loading = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
