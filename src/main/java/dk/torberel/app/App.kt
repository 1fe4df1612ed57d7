/*
 * Holds the application-wide dependency graph, built lazily on first request, and tracks which
 * activity is currently in the foreground. In onCreate the application first injects its own
 * fields from the graph, then runs the injected initializers, and only then registers itself for
 * activity lifecycle callbacks.
 */
package dk.torberel.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import dk.torberel.app.di.AppComponent
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.initializers.AppInitializers
import javax.inject.Inject
import lib.arch.core.util.DelegateStores

open class App : Application() , Application.ActivityLifecycleCallbacks {
    /**
     * Built on the first getAppComponent call, so applicationContext is already attached by then,
     * and every later call returns the same instance.
     */
    private val appComponentLazy: Lazy<AppComponent> =  lazy {
        AppComponent2.factory.setContext(applicationContext)
    }

    fun getAppComponent(): AppComponent {
        return appComponentLazy.value
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate runs any other code.
        MultiDex.install(this)
    }

    @Inject
    lateinit var appInitializers: AppInitializers

    // Activity that is currently resumed; cleared again when it pauses
    var currentActivity by DelegateStores.create<Activity>()
        private set

    override fun onActivityPaused(activity: Activity?) {
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity?) {
        currentActivity = activity
    }

    override fun onActivityStarted(p0: Activity?) {

    }

    override fun onActivityDestroyed(p0: Activity?) {

    }

    override fun onActivitySaveInstanceState(p0: Activity?, p1: Bundle?) {

    }

    override fun onActivityStopped(p0: Activity?) {

    }

    override fun onCreate() {
        super.onCreate()

        // Must come before initialize, because appInitializers is lateinit and reading it before
        // injection throws.
        getAppComponent().inject(this)
        appInitializers.initialize(this)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }
}
