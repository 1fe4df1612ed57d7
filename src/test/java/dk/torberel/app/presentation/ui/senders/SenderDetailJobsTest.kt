package dk.torberel.app.presentation.ui.senders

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J33: a sender opened from the senders tab shows its groups; a group switched on or off is registered or unregistered; a segment opens from my registrations. */
@RunWith(RobolectricTestRunner::class)
class SenderDetailJobsTest : BackendTest()
{
    // what the server holds for the seeded user
    private fun registrations(): JsonObject = backend.user("anna@example.org")!!.getAsJsonObject("registrations")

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
        awaitServer { registrations().getAsJsonObject("aliases")?.has("21") == true }
        assertTrue(registrations().getAsJsonObject("aliases").has("21"))
        switch.performClick()
        awaitServer { registrations().getAsJsonObject("aliases")?.has("21") == false }
        assertEquals(false, registrations().getAsJsonObject("aliases").has("21"))
    }

    @Test
    fun `a sender is registered with the favourite and unregistered with delete`()
    {
        val detail = openSender("Power Utility")
        detail.awaitTexts("Power Utility")
        val senders = { registrations().getAsJsonArray("senders").map { it.asString } }
        detail.findViewById<View>(R.id.favoriteCb).performClick()
        awaitServer { "3" in senders() }
        assertTrue(senders().toString(), "3" in senders())
        detail.findViewById<View>(R.id.deleteBtn).performClick()
        awaitServer { "3" !in senders() }
        assertEquals(listOf("1", "2"), senders())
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
    }

    private fun awaitServer(done: () -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
