/*
 * One end-to-end test of the notification centre on BackendTest's backend. It logs in, opens Home,
 * triggers the toolbar's notification-centre action, and builds the centre from the intent that
 * action started. It then waits for the notification texts and taps one row. The intent that row
 * starts must target ChannelContentActivity and carry the tapped notification's id, n1.
 */
package dk.torberel.app.presentation.ui.notificationcenter

import androidx.appcompat.widget.Toolbar
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J44: the notification centre lists the user's notifications; a tapped one opens its channel. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterJobsTest : BackendTest()
{
    @Test
    fun `the notification centre lists the notifications and a tapped one opens its channel`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        // performIdentifierAction runs the menu item's handler as if it were chosen, without
        // tapping a view on the toolbar.
        main.findViewById<Toolbar>(R.id.mainTb).menu.performIdentifierAction(R.id.actionNotificationCenter, 0)
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, main.awaitNext()).setup().get()
        val texts = centre.awaitTexts("Notifications", "New statement", "Your statement is ready")
        assertTrue("centre shows: $texts", texts.containsAll(listOf("Notifications", "New statement", "Your statement is ready")))
        // Taps the clickable view found for the "New statement" text. Both lookups must succeed or
        // the !! throws.
        centre.window.decorView.find("New statement")!!.tappable()!!.performClick()
        val next = centre.awaitNext()!!
        assertEquals(ChannelContentActivity::class.java.name, next.component?.className)
        assertEquals("n1", next.getStringExtra("notificationId"))
    }
}
