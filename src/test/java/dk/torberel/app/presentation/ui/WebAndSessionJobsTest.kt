/*
 * Drives whole activities under Robolectric against a running backend. The four checks are: the
 * web view screen loads its URL and the file cache is emptied once the app stops; a permission
 * check waits on a background thread until the request screen reports its result; a server restart
 * makes MainActivity send the user to StartActivity with a session-expired flag. With no
 * application set in @Config, the manifest's application is used, which is why context can be cast
 * to App.
 */
package dk.torberel.app.presentation.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import dk.torberel.app.App
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.domain.state.PermissionManager
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.system.managers.permission.PermissionRequestActivity
import dk.torberel.backend.BackendServer
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import javax.inject.Provider
import kotlin.concurrent.thread

/**
 * J52: a web page opens at its address, the cached files go when the app stops, a permission is
 * asked for on its screen, and a session the server no longer knows goes back to the start screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebAndSessionJobsTest : BackendTest()
{
    @Test
    fun `a web page opens at its address and the file cache is cleared when the app stops`()
    {
        // The process lifecycle starts as the library's provider starts it on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Built on the running backend's base URL, so the page address is one that server serves.
        val url = backend.baseUrl + "resources/privacypolicy"
        val page = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.createIntent(context, url)).setup()
        assertEquals(url, shadowOf(page.get().findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // A file placed under cacheDir/files, the folder the app is expected to clear.
        val cached = File(context.cacheDir, "files/receipt.pdf").apply { parentFile!!.mkdirs(); writeText("x") }
        page.pause().stop()
        // ProcessLifecycleOwner sends its stop event only after a delay once the last activity
        // stops, so the looper is advanced two seconds for that event to be delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(cached.exists())
    }

    @Test
    fun `a permission asked for is granted on the request screen`()
    {
        val graph = (context as App).getAppComponent()
        // Reads the component's private provider field by reflection, to get the same
        // PermissionManager the app uses. The test fails if the field isn't found.
        val permissions = (AppComponent2::class.java.getDeclaredField("permissionManagerProvider").apply { isAccessible = true }
            .get(graph) as Provider<*>).get() as PermissionManager
        var granted: Boolean? = null
        // hasPermission blocks until an answer arrives, so it runs on its own thread while this
        // thread drives the activities.
        val asking = thread { granted = permissions.hasPermission("android.permission.CAMERA") }
        val home = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        // !! fails the test if MainActivity started nothing.
        val request = home.awaitNext()!!
        assertEquals(PermissionRequestActivity::class.java.name, request.component?.className)

        val screen = Robolectric.buildActivity(PermissionRequestActivity::class.java, request).setup().get()
        assertEquals("android.permission.CAMERA", shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        // The grant is delivered straight to the screen with the request code it used, standing in
        // for the system dialog's answer.
        screen.onRequestPermissionsResult(shadowOf(screen).lastRequestedPermission.requestCode,
            arrayOf("android.permission.CAMERA"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Waits at most ten seconds. If the asking thread hasn't finished by then, granted is
        // still null and the check below fails.
        asking.join(10_000)
        assertEquals(true, granted)
    }

    @Test
    fun `a session the server no longer knows goes back to the start screen`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        backend.stop()
        // A new server on the same port, so the app reaches it at the same address but the earlier
        // session is unknown there.
        val restarted = BackendServer.start(port)
        try
        {
            val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
            val next = main.awaitNext()
            assertEquals(StartActivity::class.java.name, next?.component?.className)
            // The extra defaults to false, so a StartActivity opened without it fails this check.
            assertTrue(next!!.getBooleanExtra("sessionExpired", false))
        }
        finally
        {
            // Stopped in finally so the restarted server is shut down even when an assertion
            // fails.
            restarted.stop()
        }
    }
}
