/*
 * Checks sender registration against the shared test backend. It covers groups switched on and off
 * through a sheet opened from a sender's detail screen, the favourite box and delete button on
 * that screen, and a segment's switch reached from my registrations. Each screen is built with
 * Robolectric from the intent the previous one started. After each click the test polls the
 * backend's stored registrations until the change shows up, or for up to ten seconds, and only
 * then asserts, so the asserts see server state rather than a request still in flight.
 */
package dk.torberel.app.presentation.ui.senders

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity
import dk.torberel.app.presentation.base.SheetComponentActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J33: a sender opened from the senders tab shows its groups; a group switched on or off is registered or unregistered, and
 * the favourite box follows the registration both ways; a segment opens from my registrations and is switched off and on.
 */
@RunWith(RobolectricTestRunner::class)
class SenderDetailJobsTest : BackendTest()
{
    // what the server holds for the seeded user
    private fun registrations(): JsonObject = backend.user("anna@example.org")!!.getAsJsonObject("registrations")

    /**
     * Logs in, opens the senders tab and the banking category, and then opens the named sender.
     * The name must be listed in that category, or find returns null and the !! throws.
     */
    private fun openSender(name: String): SenderDetailActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        main.awaitTexts("Banking and utilities")
        main.window.decorView.find("Banking and utilities")!!.tappable()!!.performClick()
        val browse = Robolectric.buildActivity(BrowseCategoryActivity::class.java, main.awaitNext()).setup().get()
        browse.awaitTexts(name)
        browse.window.decorView.find(name)!!.tappable()!!.performClick()
        return Robolectric.buildActivity(SenderDetailActivity::class.java, browse.awaitNext()).setup().get()
    }

    @Test
    fun `a sender's group switched on and off is registered and unregistered on the server`()
    {
        val detail = openSender("North Bank")
        val texts = detail.awaitTexts("North Bank", "Accounts")
        assertTrue("detail shows: $texts", texts.containsAll(listOf("North Bank", "Accounts")))
        detail.window.decorView.find("Accounts")!!.tappable()!!.performClick()
        val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, detail.awaitNext()).setup().get()
        sheet.awaitTexts("Accounts")
        val switch = sheet.findViewById<CompoundButton>(R.id.registerSw)
        switch.performClick()
        // The group is stored under key 21 in the aliases object; a missing aliases object counts
        // as not yet registered.
        awaitServer { registrations().getAsJsonObject("aliases")?.has("21") == true }
        assertTrue(registrations().getAsJsonObject("aliases").has("21"))

        // the sender opened again shows the group switched on, and it is switched off there
        val again = Robolectric.buildActivity(SenderDetailActivity::class.java, detail.intent).setup().get()
        again.awaitTexts("Accounts")
        again.window.decorView.find("Accounts")!!.tappable()!!.performClick()
        val sheetAgain = Robolectric.buildActivity(SheetComponentActivity::class.java, again.awaitNext()).setup().get()
        sheetAgain.awaitTexts("Accounts")
        val switchAgain = sheetAgain.findViewById<CompoundButton>(R.id.registerSw)
        assertTrue(switchAgain.isChecked)
        switchAgain.performClick()
        // Compares with false, so a missing aliases object keeps the loop waiting until the
        // deadline.
        awaitServer { registrations().getAsJsonObject("aliases")?.has("21") == false }
        assertEquals(false, registrations().getAsJsonObject("aliases").has("21"))
    }

    @Test
    fun `the favourite box shows whether the sender is registered and registers or unregisters it, as delete does`()
    {
        val detail = openSender("Power Utility")
        detail.awaitTexts("Power Utility")
        // Read anew on each call, so every check sees the backend's current list of sender ids as
        // strings.
        val senders = { registrations().getAsJsonArray("senders").map { it.asString } }
        val box = detail.findViewById<CompoundButton>(R.id.favoriteCb)
        assertFalse(box.isChecked)
        box.performClick()
        // The click on this sender's box must add id 3; the final list of 1 and 2 shows what the
        // user held before.
        detail.awaitDone { "3" in senders() }
        assertTrue(senders().toString(), "3" in senders())
        box.performClick()
        detail.awaitDone { "3" !in senders() }
        assertEquals(listOf("1", "2"), senders())

        // a registered sender opens ticked, and delete unregisters it
        val bank = Robolectric.buildActivity(SenderDetailActivity::class.java, Intent(detail.intent).putExtra(SenderDetailActivity.SENDER_ID, 2L)).setup().get()
        bank.awaitTexts("North Bank")
        assertTrue(bank.findViewById<CompoundButton>(R.id.favoriteCb).isChecked)
        bank.findViewById<View>(R.id.deleteBtn).performClick()
        bank.awaitDone { "2" !in senders() }
        assertEquals(listOf("1"), senders())
        // The box follows the registration the other way too: after delete it is unticked.
        assertFalse(bank.findViewById<CompoundButton>(R.id.favoriteCb).isChecked)
    }

    @Test
    fun `a segment opened from my registrations shows its sender categories`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        main.awaitTexts("My registrations")
        main.window.decorView.find("My registrations")!!.tappable()!!.performClick()
        val registrations = Robolectric.buildActivity(RegistrationsActivity::class.java, main.awaitNext()).setup().get()
        registrations.awaitTexts("Private senders")
        registrations.window.decorView.find("Private senders")!!.tappable()!!.performClick()
        val segment = Robolectric.buildActivity(SegmentDetailActivity::class.java, registrations.awaitNext()).setup().get()
        val texts = segment.awaitTexts("Banking and utilities")
        assertTrue("segment shows: $texts", "Banking and utilities" in texts && "Public authorities" !in texts)

        // Segment ids as strings from the backend; before the first click the user holds only
        // segment 1.
        val segments = { registrations().getAsJsonArray("segments").map { it.asString } }
        val switch = segment.findViewById<CompoundButton>(R.id.registerSw)
        // The segment starts registered, so the first click switches it off and the second
        // switches it back on.
        assertTrue(switch.isChecked)
        switch.performClick()
        segment.awaitDone { "1" !in segments() }
        assertEquals(emptyList<String>(), segments())
        switch.performClick()
        segment.awaitDone { "1" in segments() }
        assertEquals(listOf("1"), segments())
    }

    /** Waits for the server to hold the change and the screen to have taken its answer. */
    private fun Activity.awaitDone(server: () -> Boolean) = awaitServer { server() && !findViewById<View>(R.id.progressBar).isShown }

    /**
     * Polls until done holds or ten seconds pass, idling the main looper and sleeping 20 ms
     * between checks. It does not fail on timeout; each caller asserts the condition afterwards.
     */
    private fun awaitServer(done: () -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
