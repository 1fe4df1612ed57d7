/*
 * Exercises the mail tab and mail search end to end through real activities built by Robolectric,
 * after logging in through the login form. Each test opens `MainActivity` on the mail tab, or the
 * search activity, and then waits for expected subjects to appear among the visible texts. Search
 * tests type into the toolbar's `SearchView` without submitting. They rely on `awaitUntil` to
 * advance the main looper's clock, so the search's wait for a pause in typing can run out. The
 * paging test adds 50 copies of two seeded messages to the backend state before opening the tab,
 * so each search spans two pages.
 */
package dk.torberel.app.presentation.ui.mail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** J18 and J22: after a log-in, the mail tab lists the user's messages, and the search finds them. */
@RunWith(RobolectricTestRunner::class)
class MailJobsTest : BackendTest()
{
    @Test
    fun `the mail overview lists the user's messages once they have loaded`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        // setup() takes the activity through create, start and resume. The intent from
        // createIntent picks the mail tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        val texts = main.awaitTexts("Annual statement", "Tax assessment")
        assertTrue("mail shows: $texts", texts.containsAll(listOf("Annual statement", "Tax assessment")))
    }

    @Test
    fun `searching the mail lists the messages that match`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val search = Robolectric.buildActivity(SearchMailActivity::class.java).setup().get()
        // Submitting with true sends the query at once rather than waiting for typing to pause.
        search.findViewById<SearchView>(ViewIds.searchMsgSv).setQuery("assessment", true)
        val texts = search.awaitTexts("Tax assessment")
        assertTrue("search shows: $texts", texts.contains("Tax assessment") && !texts.contains("Annual statement"))
    }

    /** The mail tab, from the launcher's log-in, once its messages show. */
    private fun openMail(): MainActivity
    {
        // The form login must finish before the main activity is built, or the mail tab would load
        // without a session.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        // Waits for two subjects, one of which is a read message, so the later unread test starts
        // from a full list.
        main.awaitTexts("Annual statement", "Bin collection")
        return main
    }

    /** Runs the clock (the search waits for typing to pause) until the screen's texts pass the check; gives them. */
    private fun Activity.awaitUntil(check: (List<String>) -> Boolean): List<String>
    {
        // Each round advances the main looper's clock by 50 ms and sleeps 20 ms. 200 rounds give
        // about 10 s of looper time. The last texts are returned whether or not the check passed,
        // and callers assert on them.
        var texts = visibleTexts(window.decorView)
        for (i in 0 until 200)
        {
            if (check(texts)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            texts = visibleTexts(window.decorView)
        }
        return texts
    }

    @Test
    fun `the mail tab's search lists what the server finds, and says when it finds nothing`()
    {
        val main = openMail()
        // Finds the toolbar menu item whose action view is a SearchView instead of relying on its
        // position in the menu.
        val search = main.findViewById<AppToolbar>(ViewIds.mainTb).menu.children.first { it.actionView is SearchView }
        search.expandActionView()
        (search.actionView as SearchView).setQuery("assessment", false)
        // setQuery with false only types the text. The search starts once the clock has run past
        // the typing pause.
        val found = main.awaitUntil { "Tax assessment" in it && "Annual statement" !in it }
        (search.actionView as SearchView).setQuery("nothing like this", false)
        // The second query replaces the first in the same SearchView. The empty-result text must
        // appear and the earlier match must be gone.
        val none = main.awaitUntil { "No messages match your search" in it }
        assertTrue("search shows: $found", "Tax assessment" in found && "Annual statement" !in found)
        assertTrue("search shows: $none", "No messages match your search" in none && "Tax assessment" !in none)
    }

    @Test
    fun `a search of more than a page shows all its matches as the list scrolls, and the next search only its own`()
    {
        // fifty older readings and statements beside the seeded ones: 51 messages match each word
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        // Reads the backend's private state object by reflection and edits the first user's
        // messages array in place, before the app loads anything.
        val messages = state.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("messages")
        // Each triple holds a seeded subject to copy, the id prefix for its copies, and the word
        // their subjects start with.
        for ((seeded, id, word) in listOf(Triple("Meter reading", "m9", "Reading"), Triple("Annual statement", "m8", "Statement")))
        {
            val message = messages.map { it.asJsonObject }.first { it.get("subject").asString == seeded }
            // Copy i gets id prefix+i, such as "m91" through "m950", and subject "Reading 1"
            // through "Reading 50". Its date is i days before a fixed day, so "Reading 50" is the
            // oldest copy and sorts last.
            for (i in 1..50) messages.add(message.deepCopy().apply {
                addProperty("id", "$id$i"); addProperty("subject", "$word $i"); addProperty("date", "${LocalDate.of(2025, 6, 1).minusDays(i.toLong())}T09:00:00Z")
            })
        }
        val main = openMail()
        val search = main.findViewById<AppToolbar>(ViewIds.mainTb).menu.children.first { it.actionView is SearchView }
        search.expandActionView()
        (search.actionView as SearchView).setQuery("reading", false)
        val list = main.findViewById<RecyclerView>(R.id.mailContentRv)
        // The first page holds 50 of the 51 matches.
        main.awaitUntil { list.adapter!!.itemCount == 50 }
        // scrolled to its end, the list loads the next page
        list.scrollToPosition(49)
        main.awaitUntil { list.adapter!!.itemCount == 51 }
        // Scrolls the 51st row into view so its text can be read. "Reading 50" is the oldest
        // match, so it is the final row.
        list.scrollToPosition(50)
        val last = main.awaitUntil { "Reading 50" in it }
        assertTrue("search shows: $last", "Reading 50" in last)
        // the next search pages afresh: it too reaches its last match as the list scrolls
        (search.actionView as SearchView).setQuery("statement", false)
        // Waits until the statement results have fully replaced the reading results. This shows
        // the new search started paging from its first page.
        val next = main.awaitUntil { "Annual statement" in it && it.none { t -> t.startsWith("Reading") } }
        assertTrue("search shows: $next", "Annual statement" in next && next.none { it.startsWith("Reading") })
        // Must again reach exactly 50 before scrolling. A count carried over from the previous
        // search would fail here.
        main.awaitUntil { list.adapter!!.itemCount == 50 }
        list.scrollToPosition(49)
        main.awaitUntil { list.adapter!!.itemCount == 51 }
        list.scrollToPosition(50)
        val end = main.awaitUntil { "Statement 50" in it }
        assertTrue("search shows: $end", "Statement 50" in end && end.none { it.startsWith("Reading") })
    }

    @Test
    fun `the unread tab lists only the unread messages`()
    {
        val main = openMail()
        (main.window.decorView.find("Unread")!!.parent as View).performClick()
        // The assertion expects "Bin collection" to be the only one of the checked subjects that
        // is already read, so it leaves the list while "Annual statement" stays.
        val texts = main.awaitUntil { "Bin collection" !in it }
        assertTrue("unread shows: $texts", "Unread" in texts && "Annual statement" in texts && "Bin collection" !in texts)
    }

    @Test
    fun `a move the user backs out of leaves that message out of the next move`()
    {
        val main = openMail()
        fun move(subject: String): Intent
        {
            // Climbs from the subject's text view through its parents to the first ancestor that
            // contains the move action, which is that message's row.
            val row = generateSequence<View>(main.window.decorView.find(subject)) { it.parent as? View }.first { it.findViewById<View>(R.id.containerMoveAction) != null }
            row.findViewById<View>(R.id.containerMoveAction).performClick()
            // The intent the row's move action started, which is used below as the request whose
            // result is delivered.
            return main.awaitNext()!!
        }
        // Robolectric does not return results between activities on its own. Delivering
        // RESULT_CANCELED here is what makes the user back out of the first move.
        shadowOf(main).receiveResult(move("Annual statement"), Activity.RESULT_CANCELED, null)
        val pick = move("Tax assessment")
        // Opens the folder picker with the second move's intent, so its result belongs to that
        // move only.
        val folders = Robolectric.buildActivity(NewFolderActivity::class.java, pick).setup().get()
        folders.awaitTexts("Bills")
        folders.tap("Bills")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(folders).clickMenuItem(R.id.folder_done))
        // Messages are mapped by subject once. The loop below rereads folderId from these same
        // JsonObjects, so it sees a move only if the backend updates them in place.
        val messages = backend.user("anna@example.org")!!.getAsJsonArray("messages").map { it.asJsonObject }.associateBy { it.get("subject").asString }
        val deadline = System.currentTimeMillis() + 5_000
        while (messages.getValue("Tax assessment").get("folderId").asInt != 110 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The second message must end in folder 110 (Bills), and the cancelled one must stay in
        // 100 (the inbox).
        assertTrue(messages.getValue("Tax assessment").get("folderId").asInt == 110 && messages.getValue("Annual statement").get("folderId").asInt == 100)
    }
}
