package dk.torberel.app.presentation.ui.start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.home.screens.HomeFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment
import dk.torberel.app.presentation.ui.splash.WelcomeComponent
import dk.torberel.app.presentation.ui.start.screens.StartActivity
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
    fun `the main screen shows the tab it is opened on under the bottom navigation`()
    {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitFragment("mail overview") { it is MailOverviewFragment }
        main.awaitFragment("bottom navigation") { it is NavBarComponentFragment }
        main.showHome()
        main.awaitFragment("home") { it is HomeFragment }
    }
}
