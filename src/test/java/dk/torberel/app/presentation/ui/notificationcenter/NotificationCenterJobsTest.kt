package dk.torberel.app.presentation.ui.notificationcenter

import dk.torberel.app.network.BackendTest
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
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val texts = centre.awaitTexts("Notifications", "New statement", "Your statement is ready")
        assertTrue("centre shows: $texts", texts.containsAll(listOf("Notifications", "New statement", "Your statement is ready")))
        centre.window.decorView.find("New statement")!!.tappable()!!.performClick()
        val next = centre.awaitNext()!!
        assertEquals(ChannelContentActivity::class.java.name, next.component?.className)
        assertEquals("n1", next.getStringExtra("notificationId"))
    }
}
