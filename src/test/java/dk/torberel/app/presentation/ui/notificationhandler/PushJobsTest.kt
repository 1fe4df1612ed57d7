/*
 * Tests the push service by handing data maps straight to MyFirebaseMessagingService through
 * FirebaseMessaging.deliver, then checking the notifications it posts in the NotificationManager
 * shadow. A tap is replayed by launching the intent held in a notification's PendingIntent. That
 * intent passes through NotificationHandlerActivity, then StartActivity, then MainActivity, and
 * each next activity is built from the intent the previous one started. Other tests check that a
 * delete push withdraws a shown notification and that a new token ends up stored for the user on
 * the backend.
 */
package dk.torberel.app.presentation.ui.notificationhandler

import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import dk.torberel.app.domain.MyFirebaseMessagingService
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J50: a push is shown as a notification whose tap opens what it points at; a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : BackendTest()
{
    /** Pushes received while the user is logged in, the last one's notification tapped: the app's start opens Home, which opens what it points at. */
    private fun tapOnHome(vararg pushes: Map<String, String>): MainActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        pushes.forEach { FirebaseMessaging.deliver(service, it) }
        // The notification is looked up under the String hashCode of the last push's
        // notificationId, the id under which the service is expected to post it. For "n7" that is
        // "n7".hashCode().
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(pushes.last()["notificationId"].hashCode())
        // savedIntent is the Intent the notification's PendingIntent would launch, so building the
        // handler from it stands for the user's tap.
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        val start = Robolectric.buildActivity(StartActivity::class.java, handler.awaitNext()).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, start.awaitNext()).setup().get()
    }

    @Test
    fun `a tapped channel push opens the channel once the app is on Home, though a message push came before it`()
    {
        // A message push arrives first and a channel push second. Only the channel push's
        // notification is tapped, so Home is expected to open the channel rather than the earlier
        // message.
        val main = tapOnHome(mapOf("action" to "message", "userId" to "1", "notificationId" to "n9", "message" to """{"id":"m104","folderId":100}"""), mapOf("action" to "channel", "userId" to "1", "notificationId" to "n7",
            "channel" to """{"id":5,"reference":"statement"}"""))
        assertEquals(ChannelContentActivity::class.java.name, main.awaitNext()?.component?.className)
    }

    @Test
    fun `a tapped message push opens the message once the app is on Home`()
    {
        val main = tapOnHome(mapOf("action" to "message", "userId" to "1", "notificationId" to "n9",
            "message" to """{"id":"m104","folderId":100}"""))
        val message = Robolectric.buildActivity(MessageEmbeddedActivity::class.java, main.awaitNext()).setup().get()
        val texts = message.awaitTexts("Tax assessment")
        assertTrue("message shows: $texts", "Tax assessment" in texts)
    }

    @Test
    fun `a delete push takes back the notification shown for the same id`()
    {
        // No log-in is needed, because this test only checks the notifications the service posts
        // and withdraws.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        FirebaseMessaging.deliver(service, mapOf("action" to "message", "userId" to "1", "notificationId" to "n8",
            "message" to """{"id":"m104","folderId":100}"""))
        assertEquals(1, notifications.allNotifications.size)
        // The delete push carries the same notificationId "n8", so it is expected to remove the
        // one notification posted above.
        FirebaseMessaging.deliver(service, mapOf("action" to "delete", "notificationId" to "n8"))
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun `a new push token is sent to the server`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val token = FirebaseMessaging.newToken(service)
        // Polls for up to ten seconds until the registrationId stored for the user matches the new
        // token. The loop ends early once it matches.
        val deadline = System.currentTimeMillis() + 10_000
        var held: String? = null
        while (held != token && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            held = backend.user("anna@example.org")!!.getAsJsonObject("notificationSettings").get("registrationId")?.asString
        }
        assertEquals(token, held)
    }
}
