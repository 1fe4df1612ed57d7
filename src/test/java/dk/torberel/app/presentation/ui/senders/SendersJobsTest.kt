package dk.torberel.app.presentation.ui.senders

import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J31: the senders tab of a signed-in user shows the user's senders and the categories to browse. */
@RunWith(RobolectricTestRunner::class)
class SendersJobsTest : BackendTest()
{
    @Test
    fun `the senders tab shows the user's senders and the sender categories`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        val texts = main.awaitTexts("City Council", "Banking and utilities")
        assertTrue("senders shows: $texts", texts.containsAll(listOf("City Council", "Banking and utilities")))
    }
}
