/*
 * Checks two things on the launcher's log-in screen, each opened through openLogIn with the
 * "noboot" extra. First, a user saved on the device by an earlier log-in shows by name, and
 * tapping it fills the identity field. Second, a status flag set false in the backend's state
 * makes the screen show the generic error dialog.
 */
package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J9: the users saved on this device on the log-in screen, and the service's operation status. */
@RunWith(RobolectricTestRunner::class)
class UserCarouselJobsTest : BackendTest()
{
    private fun openLogIn() = Robolectric.buildActivity(StartActivity::class.java,
        Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()

    @Test
    fun `a user who logged in here before picks themselves from the saved users and finds the form filled in`()
    {
        // The earlier log-in through the form is what saves Anna Berg on this device, so the
        // carousel has her to show.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val start = openLogIn()
        start.awaitTexts("Anna Berg")
        start.window.decorView.find("Anna Berg")!!.tappable()!!.performClick()
        // The identity number fills the field although the log-in used the e-mail address, so the
        // saved user's identity is what gets filled in.
        start.awaitTexts("0101901234")
        assertEquals("0101901234", start.findViewById<EditText>(R.id.loginIdentityEt).text.toString())
    }

    @Test
    fun `an operation issue in the app's country is told on the log-in screen`()
    {
        // Reflection reads the backend's private "state" object itself, so changes made to it are
        // what the backend serves afterwards.
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        // Set before openLogIn so that the screen's first look at the statuses already sees the
        // issue.
        state.getAsJsonObject("status").getAsJsonObject("statuses").addProperty("operationStatusNO", false)
        openLogIn()
        assertEquals(Translation.error.genericMessage, awaitDialogMessage())
    }
}
