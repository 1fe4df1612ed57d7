package dk.torberel.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import devices.keystore.SoftwareKeyStore
import dk.torberel.app.domain.config.ServerEndpoint
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests run it (robolectric.properties): the software keystore of stubs/devices
 * stands in for the device's before the app makes its key at start, and the app's backend setting
 * names a free port of this machine, where the tests start the backend replacement. As on a device,
 * only a screen the manifest declares can be started, and the device's own apps take what the app
 * hands them (web pages and files to view, the share sheet, the document picker, the permission dialog).
 */
class TestApp : App()
{
    override fun onCreate()
    {
        SoftwareKeyStore.install()
        shadowOf(this).checkActivities(true)
        installDeviceApps()
        if (System.getProperty(ServerEndpoint.PORT_PROPERTY) == null)
            System.setProperty(ServerEndpoint.PORT_PROPERTY, ServerSocket(0).use { it.localPort }.toString())
        super.onCreate()
    }

    private fun installDeviceApps()
    {
        val browser = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") }
        val viewer = IntentFilter(Intent.ACTION_VIEW).apply { addDataType("*/*") }
        val picker = IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") }
        val permissions = IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS)
        listOf(browser, viewer, picker, IntentFilter(Intent.ACTION_CHOOSER), permissions).forEachIndexed { i, filter ->
            filter.addCategory(Intent.CATEGORY_DEFAULT)
            val app = ComponentName(if (filter === permissions) packageManager.permissionControllerPackageName ?: "android" else "android", "DeviceApp$i")
            shadowOf(packageManager).apply { addActivityIfNotPresent(app); addIntentFilterForActivity(app, filter) }
        }
    }
}
