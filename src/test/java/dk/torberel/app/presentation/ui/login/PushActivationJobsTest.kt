package dk.torberel.app.presentation.ui.login

import android.os.Looper
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import no.torberel.activities.R
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14: after log-in the user turns push on (or not) and goes on to the main screen; the server then holds the device's token and the choice. */
@RunWith(RobolectricTestRunner::class)
class PushActivationJobsTest : BackendTest()
{
    /**
     * Logs in with the provider, passes the mobile-access offer by, taps the choice on the push
     * prompt the launcher then opens and gives the user's notification settings on the server once
     * the prompt has closed and the log-in has gone on to the main screen.
     */
    private fun choose(choice: String): JsonObject
    {
        val start = logInWithProvider("0101901234")
        start.awaitTexts(Translation.mobileaccess.topLabel)
        start.findViewById<View>(R.id.noMobileAccessBtn).performClick()
        val prompt = Robolectric.buildActivity(ActivateNotificationsActivity::class.java, start.awaitNext()).setup()
        prompt.get().window.decorView.find(choice)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!prompt.get().isFinishing && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("prompt closes", prompt.get().isFinishing)
        prompt.pause().stop().destroy()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)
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
