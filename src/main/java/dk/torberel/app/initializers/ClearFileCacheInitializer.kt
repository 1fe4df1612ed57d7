/*
 * Clears the file cache each time the process lifecycle stops and saves whether that clear
 * succeeded under "deleteSuccessKey". When the process is created, it reads that flag and clears
 * again only if the saved result was a failure. The observer that drives both steps is registered
 * only when initialize is called.
 */
package dk.torberel.app.initializers

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dk.torberel.app.domain.state.CacheManager2
import dk.torberel.app.domain.state.PrefManager

class ClearFileCacheInitializer(private val fileCacheManager: CacheManager2, private val prefManager: PrefManager, private val processLifecycle: Lifecycle) : AppInitializer
{
    override fun initialize(app: Application)
    {
        processLifecycle.addObserver(object : LifecycleObserver
        {
            // Retry on start only if the last clearing did not succeed
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate()
            {
               // With no stored value the default of false also triggers a clear, so the first
               // launch clears too.
               if(!prefManager.getBoolean("deleteSuccessKey", false))
                   deleteCache()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop()
            {
                deleteCache()
            }
        })
    }

    private fun deleteCache()
    {
        fileCacheManager.clearCache()
                   .also {
                       recordCacheDeleted(it)
                   }
    }
    private fun recordCacheDeleted(success: Boolean)
    {
       prefManager.run{
            putBoolean(
                "deleteSuccessKey",
                success
            )
        }
    }
}
