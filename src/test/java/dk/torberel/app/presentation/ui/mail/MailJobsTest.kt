package dk.torberel.app.presentation.ui.mail

import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18: after a log-in, the mail tab lists the messages the backend holds for the user. */
@RunWith(RobolectricTestRunner::class)
class MailJobsTest : BackendTest()
{
    @Test
    fun `the mail overview lists the user's messages once they have loaded`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        val texts = main.awaitTexts("Annual statement", "Tax assessment")
        assertTrue("mail shows: $texts", texts.containsAll(listOf("Annual statement", "Tax assessment")))
    }
}
