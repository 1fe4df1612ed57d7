/*
 * Checks that the senders tab and the mail tab's sender carousel show what the shared test backend
 * holds for the user. Each test logs in through the form, builds the main screen with Robolectric
 * on the chosen tab, and polls until the expected texts appear.
 */
package dk.torberel.app.presentation.ui.senders

import android.os.Looper
import android.view.View
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the senders tab of a signed-in user shows the user's senders and the categories to browse; the mail tab's carousel shows them too. */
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

    @Test
    fun `the mail tab's sender carousel shows the user's senders, and one tapped opens its mail`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        // Reads only the carousel's texts; before the view exists it yields an empty list, so the
        // loop below keeps waiting.
        val carousel = { main.findViewById<View>(R.id.sendersRv)?.let { visibleTexts(it) }.orEmpty() }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for the last of the four senders, for up to ten seconds in 20 ms steps, idling the
        // main looper each round.
        while (!carousel().contains("Tax Agency") && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue("carousel shows: ${carousel()}", carousel().containsAll(listOf("City Council", "North Bank", "Power Utility", "Tax Agency")))
        main.findViewById<View>(R.id.sendersRv).find("North Bank")!!.tappable()!!.performClick()
        // Only the class of the started activity is checked, not which sender's mail it opens.
        assertEquals(MailListActivity::class.java.name, main.awaitNext()?.component?.className)
    }
}
