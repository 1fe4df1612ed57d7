/*
 * Checks app start and the main screen against the shared test backend: the welcome screen for a
 * new user, an offered update, a saved session and an expired one, and tab switching through the
 * bottom navigation. Screens are built with Robolectric, and the helpers poll the main looper
 * every 20 ms for up to ten seconds until a fragment, a dialog or a started activity appears. Each
 * tab switch starts MainActivity anew, and the test feeds that intent back into the same
 * controller.
 */
package dk.torberel.app.presentation.ui.start

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.ui.login.components.LoginComponent
import androidx.fragment.app.FragmentActivity
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.home.screens.HomeFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment
import dk.torberel.app.presentation.ui.splash.WelcomeComponent
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1 and J2: the launcher as the app starts it, and the main screen with its bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : BackendTest()
{
    /**
     * Waits until any fragment held by the activity's fragment manager passes test, then asserts
     * it; the failure message names what was awaited and lists the fragments present.
     */
    private fun FragmentActivity.awaitFragment(what: String, test: (Any) -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (supportFragmentManager.fragments.none(test) && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$what shown: ${supportFragmentManager.fragments}", supportFragmentManager.fragments.any(test))
    }

    @Test
    fun `the launcher greets a new user with the welcome screen after the update check`()
    {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.awaitFragment("welcome") { it is WelcomeComponent }
    }

    @Test
    fun `an update offered at start opens its whole address`()
    {
        (backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject).getAsJsonObject("appUpdate").addProperty("latest", "2.0")
        // The backend's state is changed above, before the launcher is built, so the update check
        // at start sees the latest version set there and offers it.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals("A new version of the app is available.", awaitDialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button must start a view of the backend's full help address, base URL
        // included.
        assertEquals(backend.baseUrl + "resources/help", start.awaitNext()?.dataString)
    }

    @Test
    fun `a saved session starts on the main screen and a restart after it expired goes to log-in`()
    {
        // Stores a session for the user before the launcher starts, so start reaches the main
        // screen without the log-in form.
        savedSession("anna@example.org", "anna-pass1")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the intent out of the queue, so it is read once and kept
            // in next.
            next = shadowOf(start).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // Built with these extras, the launcher must show the log-in component instead of the main
        // screen.
        val restarted = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true).putExtra("sessionExpired", true)).setup().get()
        restarted.awaitFragment("log-in") { it is LoginComponent }
    }

    @Test
    fun `the bottom navigation switches the main screen between the tabs, and Home shown again loads anew`()
    {
        val controller = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()).setup()
        val main = controller.get()
        // Mail first, then Home, so Home is shown a second time and must load its messages again.
        for (tab in listOf(MainTab.Mail, MainTab.Home))
        {
            // a tap on the tab in the bottom navigation
            main.findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv).selectedItemId = tab.menuItemId
            // Selecting the item starts a new MainActivity intent rather than switching inside the
            // activity; the test asserts this and delivers the intent to the running activity with
            // newIntent.
            val tapped = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity::class.java.name, tapped?.component?.className)
            controller.newIntent(tapped)
            main.awaitFragment(tab.name) { if (tab == MainTab.Mail) it is MailOverviewFragment else it is HomeFragment }
        }
        // the latest messages, from the server again
        var latest = listOf<String>()
        // Up to 500 rounds of 20 ms, about ten seconds, until both messages show in the home list.
        for (i in 0 until 500)
        {
            latest = visibleTexts(main.findViewById(R.id.homeMessagesRv))
            if (latest.containsAll(listOf("Tax assessment", "Meter reading"))) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("latest: $latest", latest.containsAll(listOf("Tax assessment", "Meter reading")))
    }
}
