package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14: after log-in the user turns push on; the server then holds the device's token and the choice. */
@RunWith(RobolectricTestRunner::class)
class PushActivationJobsTest : BackendTest()
{
    /** Logs in, taps the choice on the push prompt and gives the user's notification settings on the server once it closes. */
    private fun choose(choice: String): JsonObject
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        // the screen the log-in's fingerprint and mobile-access offers open when passed by
        val screen = Robolectric.buildActivity(ActivateNotificationsActivity::class.java,
            Intent(context, ActivateNotificationsActivity::class.java)).setup().get()
        screen.window.decorView.find(choice)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("screen closes", screen.isFinishing)
        return backend.user("anna@example.org")!!.getAsJsonObject("notificationSettings")
    }

    @Test
    fun `turning on notifications after log-in registers the device for push`()
    {
        val settings = choose("Turn on notifications")
        assertEquals("settings: $settings", true, settings.get("userPush")?.asBoolean)
        assertEquals(FirebaseMessaging.getInstance().token.result, settings.get("registrationId")?.asString)
    }

    @Test
    fun `continuing later turns push off`()
    {
        assertEquals(false, choose("Continue later").get("userPush")?.asBoolean)
    }
}
