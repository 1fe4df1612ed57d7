/*
 * Checks sender browsing against the shared test backend: a category opened from the senders tab,
 * and the sender search. Each screen is built with Robolectric from the intent the previous one
 * started, and awaitTexts waits for the named texts before the asserts. The search test logs in a
 * second seeded user, so the match does not depend on the first user's senders.
 */
package dk.torberel.app.presentation.ui.senders

import android.view.View
import android.widget.EditText
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J32: a sender category tapped in the senders tab lists its senders; the search lists the senders whose name matches, the user's or not. */
@RunWith(RobolectricTestRunner::class)
class SenderCategoriesJobsTest : BackendTest()
{
    @Test
    fun `a category tapped in the senders tab lists the senders of that category`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        main.awaitTexts("Banking and utilities")
        main.window.decorView.find("Banking and utilities")!!.tappable()!!.performClick()
        val browse = Robolectric.buildActivity(BrowseCategoryActivity::class.java, main.awaitNext()).setup().get()
        val texts = browse.awaitTexts("North Bank", "Power Utility")
        assertTrue("category shows: $texts", texts.containsAll(listOf("Banking and utilities", "North Bank", "Power Utility")))
        // A sender from another category must not appear.
        assertTrue("category shows: $texts", "City Council" !in texts)
    }

    @Test
    fun `the sender search lists the senders whose name holds the text, senders the user has no mail from included`()
    {
        logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        main.awaitTexts("Banking and utilities")
        // The search field on the senders tab opens a separate search screen rather than filtering
        // in place.
        main.findViewById<View>(R.id.searchEt).performClick()
        val search = Robolectric.buildActivity(SearchSendersActivity::class.java, main.awaitNext()).setup().get()
        // Waits for the unfiltered list first, so that the texts checked after typing are the
        // filtered result.
        search.awaitTexts("City Council")
        search.findViewById<EditText>(R.id.searchEt).setText("bank")
        val texts = search.awaitTexts("North Bank")
        // Filters to the four known sender names, so headings and other texts on the screen do not
        // affect the comparison; only the one whose name holds the typed text may remain.
        assertEquals(listOf("North Bank"), texts.filter { it in listOf("City Council", "North Bank", "Power Utility", "Tax Agency") })
    }
}
