package dk.torberel.app.presentation.ui.mail

import androidx.appcompat.widget.SearchView
import dk.torberel.app.ViewIds
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18 and J22: after a log-in, the mail tab lists the user's messages, and the search finds them. */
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

    @Test
    fun `searching the mail lists the messages that match`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val search = Robolectric.buildActivity(SearchMailActivity::class.java).setup().get()
        search.findViewById<SearchView>(ViewIds.searchMsgSv).setQuery("assessment", true)
        val texts = search.awaitTexts("Tax assessment")
        assertTrue("search shows: $texts", texts.contains("Tax assessment") && !texts.contains("Annual statement"))
    }
}
