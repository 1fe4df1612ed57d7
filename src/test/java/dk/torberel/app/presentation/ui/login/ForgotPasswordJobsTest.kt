/*
 * Checks the reset flow started from the log-in form's "forgot your password?" button against the
 * test backend. askForReset walks from that button through the account screen's forgot link to the
 * reset request for a given address. resetConfirmed then waits for the confirmation that names the
 * address. The backend's state is read through reflection: the first stored user's
 * passwordResetRequested flag shows whether a reset was asked for. Setting that user's password
 * directly plays the part of the mail's link, after which the new password must log in and produce
 * a new token. An unknown address gets a dialog and no flag.
 */
package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: "forgot your password?" on the log-in form sends a reset mail to the address the user gives; the new password then logs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobsTest : BackendTest()
{
    /**
     * Builds the start screen with the noboot extra, then taps through to the reset request. The
     * steps must run in this order because each view only exists after the previous tap.
     */
    private fun askForReset(email: String): StartActivity
    {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        val forgot = Translation.logoncredentials.forgotPasswordButton
        // Waits until the forgot button's text is shown before searching for it.
        start.awaitTexts(forgot)
        // Clicks the tappable view around the text, which may differ from the view that holds the
        // text.
        start.window.decorView.find(forgot)!!.tappable()!!.performClick()
        // Lets the account screen come up before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        start.findViewById<TextView>(R.id.accountForgotTv).performClick()
        start.findViewById<EditText>(R.id.accountEmailEt).setText(email)
        start.findViewById<Button>(R.id.accountResetBtn).performClick()
        return start
    }

    /** Anna as the server holds her. */
    private fun anna() = (backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject)
        .getAsJsonArray("users")[0].asJsonObject

    /**
     * A missing flag counts as false, so only an explicit true passes.
     */
    private fun resetRequested() = anna().get("passwordResetRequested")?.asBoolean == true

    /** Asks for the reset mail and waits for the confirmation of where it went. */
    private fun resetConfirmed(email: String): StartActivity
    {
        val start = askForReset(email)
        val deadline = System.currentTimeMillis() + 10_000
        while (start.findViewById<TextView>(R.id.confirmationEmailTv) == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Returns even when the wait timed out; each test then checks the confirmation itself.
        return start
    }

    @Test
    fun `the user asks for a reset mail and is told where it went`()
    {
        val start = resetConfirmed("anna@example.org")
        assertEquals("anna@example.org", start.findViewById<TextView>(R.id.confirmationEmailTv)?.text?.toString())
        assertTrue(resetRequested())
    }

    @Test
    fun `with the new password the account screen logs the user in and goes on to the main screen`()
    {
        // Logs in first, so there is a token to compare against after the reset.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val before = appState().state.loginState?.token
        val start = resetConfirmed("anna@example.org")
        // the mail's link sets the new password
        anna().addProperty("password", "anna-new1")
        // Confirming returns to the account screen, where the new password is typed.
        start.findViewById<Button>(R.id.confirmationOkBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        start.findViewById<EditText>(R.id.accountPasswordEt).setText("anna-new1")
        start.findViewById<Button>(R.id.accountLoginBtn).performClick()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)
        // A different token shows that a new log-in actually happened.
        assertNotEquals(before, appState().state.loginState?.token)
    }

    @Test
    fun `an address no user has is refused`()
    {
        val start = askForReset("nobody@example.org")
        // Any dialog message counts as the refusal.
        assertNotNull(awaitDialogMessage())
        assertFalse(resetRequested())
        // No confirmation view was shown.
        assertEquals(null, start.findViewById<TextView>(R.id.confirmationEmailTv))
    }
}
