package dk.torberel.app.presentation.ui.main

import android.os.Looper
import android.widget.EditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.torberel.app.ViewIds
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J49: the feedback form sends what the user wrote, with who wrote it, and closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest : BackendTest()
{
    // what the feedback service holds
    private fun feedback(): JsonArray? =
        (backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject).getAsJsonArray("feedback")

    // nothing in the app opens the form yet: it is started as its createIntent gives it
    @Test
    fun `the feedback written in the form reaches the feedback service and the form closes`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, FeedbackActivity.createIntent(context)).setup().get()
        form.findViewById<EditText>(ViewIds.feedbackEt).setText("The senders tab is great")
        form.findViewById<android.view.View>(ViewIds.sendBtn).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!form.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(form.isFinishing)
        val sent = feedback()!!.single().asJsonObject
        assertEquals(listOf("The senders tab is great", "anna@example.org"), listOf("message", "email").map { sent.get(it).asString })
    }
}
