package dk.torberel.app.network.interceptor.session

/**
 * Whether the app's session is marked active; a log-in through a single-sign-on ticket starts it
 * as not yet active.
 */
object SessionHelper
{
    @Volatile
    private var active = false

    fun setSessionActive(active: Boolean)
    {
        this.active = active
    }
}
