package dk.torberel.app.network.interceptor.session

/** Marks whether the app's session is active; a fresh ticket log-in starts it as not yet active. */
object SessionHelper {
    @Volatile
    var active: Boolean = false
        private set

    fun setSessionActive(active: Boolean) {
        this.active = active
    }
}
