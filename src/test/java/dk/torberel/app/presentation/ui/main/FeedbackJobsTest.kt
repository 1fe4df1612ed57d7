/*
 * End-to-end tests against BackendTest's backend for the rating prompt, the feedback form and the
 * survey banner on Home. Each test logs in through the form and builds every next activity with
 * Robolectric from the intent the previous screen started, fetched with awaitNext. Dialogs,
 * finishing screens and preference writes only show up after main-looper work, so the tests poll
 * with idle and short sleeps until they appear or a limit passes. What the feedback service stored
 * is read from the backend's private state field by reflection. App singletons are taken out of
 * the DI component the same way.
 */
package dk.torberel.app.presentation.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.torberel.app.App
import dk.torberel.app.ViewIds
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import org.robolectric.android.controller.ActivityController
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import javax.inject.Provider

/** J49: the rating prompt, the feedback form it leads to, and the user survey banner on Home. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest : BackendTest()
{
    // what the feedback service holds
    private fun feedback(): JsonArray? =
        (backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject).getAsJsonArray("feedback")

    /**
     * Reads a private Provider field of AppComponent2 by reflection and returns the object it
     * provides. A wrong field name throws NoSuchFieldException, and a wrong T fails the reified
     * cast.
     */
    private inline fun <reified T> graph(field: String): T
    {
        val app: App = ApplicationProvider.getApplicationContext()
        return (AppComponent2::class.java.getDeclaredField(field).apply { isAccessible = true }.get(app.getAppComponent()) as Provider<*>).get() as T
    }

    /** The user opens a message from the mail list the given times, then comes back to the main screen. */
    private fun ActivityController<MainActivity>.openMessages(times: Int)
    {
        // Each round waits for the message row, taps it, builds the opening activity from the
        // intent it started, and waits for what that screen starts in turn.
        repeat(times) {
            get().awaitTexts("Tax assessment")
            get().tap("Tax assessment")
            Robolectric.buildActivity(MessageOpeningActivity::class.java, get().awaitNext()).setup().get().awaitNext()
        }
        // Pausing and resuming the main activity stands for the user coming back to it, which is
        // when the test looks for the prompt.
        pause().resume()
    }

    private fun awaitDialog(): AlertDialog?
    {
        // Tries 100 times with 20 ms sleeps between looper runs, returning the first AlertDialog
        // that appears, or null after roughly two seconds without one.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { return it }; Thread.sleep(20) }
        return null
    }

    @Test
    fun `a reader is asked to rate the app once ten messages are opened, and its feedback answer opens the form that reaches the feedback service`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup()
        // Nine opens must not yet bring up the prompt, and the tenth below must.
        controller.openMessages(9)
        assertNull(awaitDialog())
        controller.openMessages(1)
        val main = controller.get()
        val prompt = awaitDialog()!!
        assertEquals(context.getString(R.string.rating_prompt), prompt.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The neutral button is the answer that is expected to start FeedbackActivity.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()

        val form = Robolectric.buildActivity(FeedbackActivity::class.java, main.awaitNext()).setup().get()
        form.findViewById<EditText>(ViewIds.feedbackEt).setText("The senders tab is great")
        form.findViewById<android.view.View>(ViewIds.sendBtn).performClick()
        // Polls for up to ten seconds, because the form is expected to finish only after the send
        // has gone through.
        val deadline = System.currentTimeMillis() + 10_000
        while (!form.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(form.isFinishing)
        // single() fails unless exactly one feedback entry was stored. Its email is expected to be
        // the logged-in user's.
        val sent = feedback()!!.single().asJsonObject
        assertEquals(listOf("The senders tab is great", "anna@example.org"), listOf("message", "email").map { sent.get(it).asString })
    }

    @Test
    fun `a survey shown and not opened yet is offered on Home, and opening it opens the feedback page and marks it opened`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val prefs = graph<PrefManager>("preferencesManagerProvider")
        // Marks the survey as shown but not opened, the precondition for the Home banner.
        prefs.putBoolean("pref_survey_shown", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        main.awaitTexts("feedback")
        main.findViewById<android.view.View>(R.id.surveyOpenBtn).performClick()

        val page: Intent = main.awaitNext()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("resources/feedback"))
        // About half a second of looper runs, so the preference writes that follow the tap have
        // happened.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion.
        assertEquals(listOf(true, false), listOf(prefs.getBoolean("pref_survey_opened", false), prefs.getBoolean("pref_survey_shown", true)))
    }
}
