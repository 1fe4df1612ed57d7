/*
 * Drives the pop-up log-in screen under Robolectric against the backend that BackendTest runs. The
 * first test logs in through the form and keeps the session token. It then opens the pop-up for
 * the first configured provider and signs on there, and checks three things: the pop-up finishes
 * with RESULT_OK, it carries a REQUEST_VERIFICATION_DATA extra, and the app's token is unchanged.
 * The second test opens the pop-up for a provider name outside the configuration, sends a wrong
 * password and checks that the screen stays open.
 */
package dk.torberel.app.presentation.ui.login

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the pop-up log-in a screen opens to sign the user in again, and what it hands back. */
@RunWith(RobolectricTestRunner::class)
class PopupLoginJobsTest : BackendTest()
{
    @Test
    fun `the pop-up shows the provider asked for and hands back the ticket its page issued, the user's session staying`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        // Taken before the pop-up opens so that the last assertion can show the pop-up did not
        // replace the user's session.
        val session = appState().state.loginState?.token
        // The intent names the first entry of AppConfigs.loginProviders; answerPopup gets it with
        // the identity number and returns the pop-up activity.
        val popup = answerPopup(PopupLoginActivity.createIntent(context, AppConfigs.loginProviders.first().name), "0101901234")
        assertTrue(popup.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        // Only that the extra exists is checked, not its content.
        assertNotNull(shadowOf(popup).resultIntent?.getStringExtra("REQUEST_VERIFICATION_DATA"))
        assertEquals(session, appState().state.loginState?.token)
    }

    @Test
    fun `a wrong password keeps the pop-up of a provider this country lacks open`()
    {
        // a provider the country's configuration has not: the pop-up asks for the password
        val popup = Robolectric.buildActivity(PopupLoginActivity::class.java, PopupLoginActivity.createIntent(context, "nemid")).setup().get()
        // Runs the main looper twenty times so that work posted during setup is done before the
        // fields are filled.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        popup.findViewById<EditText>(R.id.loginIdentityEt).setText("anna@example.org")
        popup.findViewById<EditText>(R.id.loginPasswordEt).setText("wrong")
        popup.findViewById<Button>(R.id.loginBtn).performClick()
        // Fifty rounds of idling plus a 20 ms sleep give the log-in call about a second of wall
        // time, with posted results run on each round.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(!popup.isFinishing)
    }
}
