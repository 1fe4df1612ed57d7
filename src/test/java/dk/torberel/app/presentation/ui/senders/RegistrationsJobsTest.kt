/*
 * Checks two sender flows end to end against the shared test backend from BackendTest: the
 * registrations list reached from the senders tab, and the pending-approval screen reached after
 * sign-up. Each step builds the next activity with Robolectric from the intent the previous screen
 * started, then waits for texts to appear. The pending test reads the backend's stored user
 * afterwards to confirm that the turn-down reached the server.
 */
package dk.torberel.app.presentation.ui.senders

import android.os.Looper
import android.view.View
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34: the senders tab opens the user's registrations; the pending screen after sign-up lists the senders awaiting approval, and one tapped is turned down. */
@RunWith(RobolectricTestRunner::class)
class RegistrationsJobsTest : BackendTest()
{
    /**
     * Counts the senders over all pending collections of the user as the backend holds them; 0
     * means no sender is left awaiting approval.
     */
    private fun pendingSenders() = backend.user("anna@example.org")!!.getAsJsonArray("pendingCollections")
        .sumOf { it.asJsonObject.getAsJsonArray("senders").size() }

    /** The sign-up's last step, continued, opens the pending screen when the user has senders awaiting approval. */
    private fun openPending(): PendingActivity
    {
        val start = logInThroughTheForm("anna@example.org", "anna-pass1").also { it.awaitNext() }
        // Puts the completed-sign-up step straight into the start screen's container, committed at
        // once, so its continue button exists and can be clicked.
        start.supportFragmentManager.beginTransaction().replace(R.id.containerFl, CompletedComponentFragment()).commitNow()
        start.findViewById<View>(R.id.continueBtn).performClick()
        val pending = Robolectric.buildActivity(PendingActivity::class.java, start.awaitNext()).setup().get()
        pending.awaitTexts("Power Utility")
        return pending
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 20 ms, while the text is still
     * visible. It returns quietly on timeout, and the caller's assertion reports the failure.
     */
    private fun PendingActivity.awaitGone(text: String)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && text in visibleTexts(window.decorView))
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun `my registrations, opened from the senders tab, list the senders I am registered to`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Senders)).setup().get()
        main.awaitTexts("My registrations")
        main.window.decorView.find("My registrations")!!.tappable()!!.performClick()
        val registrations = Robolectric.buildActivity(RegistrationsActivity::class.java, main.awaitNext()).setup().get()
        val texts = registrations.awaitTexts("City Council", "North Bank")
        assertTrue("registrations show: $texts", texts.containsAll(listOf("City Council", "North Bank")))
        // A sender the user is not registered to must stay out of the list.
        assertFalse(texts.contains("Tax Agency"))
    }

    @Test
    fun `a pending sender tapped is turned down on the server and leaves the list`()
    {
        val pending = openPending()
        pending.window.decorView.find("Power Utility")!!.tappable()!!.performClick()
        pending.awaitGone("Power Utility")
        // The screen and the server must agree: the sender is gone from view and no pending sender
        // is left.
        assertFalse(visibleTexts(pending.window.decorView).contains("Power Utility"))
        assertEquals(0, pendingSenders())
    }
}
