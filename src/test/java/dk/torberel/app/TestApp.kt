package dk.torberel.app

import devices.keystore.SoftwareKeyStore
import dk.torberel.app.domain.config.ServerEndpoint
import java.net.ServerSocket

/**
 * The app as the tests run it (robolectric.properties): the software keystore of stubs/devices
 * stands in for the device's before the app makes its key at start, and the app's backend setting
 * names a free port of this machine, where the tests start the backend replacement.
 */
class TestApp : App()
{
    override fun onCreate()
    {
        SoftwareKeyStore.install()
        if (System.getProperty(ServerEndpoint.PORT_PROPERTY) == null)
            System.setProperty(ServerEndpoint.PORT_PROPERTY, ServerSocket(0).use { it.localPort }.toString())
        super.onCreate()
    }
}
