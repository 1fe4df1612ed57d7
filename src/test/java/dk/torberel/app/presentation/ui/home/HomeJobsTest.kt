package dk.torberel.app.presentation.ui.home

import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J17: the home dashboard of a signed-in user shows the backend's channels and latest messages. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : BackendTest()
{
    @Test
    fun `home shows the user's latest messages and channels`()
    {
        savedSession("anna@example.org", "anna-pass1")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        val texts = main.awaitTexts("Tax assessment", "North Bank")
        assertTrue("home shows: $texts", texts.containsAll(listOf("Tax assessment", "North Bank")))
    }
}
