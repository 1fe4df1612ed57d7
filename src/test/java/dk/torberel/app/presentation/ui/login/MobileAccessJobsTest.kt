/*
 * Covers the mobile-access password against the test backend. It is created the first time, typed
 * to log in (where a wrong one is refused and a right one leads to the fingerprint offer), and
 * reset when forgotten. mobileAccess logs a seeded user in, builds a start screen and marks the
 * provider step done, which brings up the mobile-access fields. enter fills fields by id and lets
 * the screen react before a button is pressed. logsIn checks against the token server whether a
 * password now works, so each test proves its effect at the server and not only on screen.
 */
package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4 and J12: the mobile-access password, made the first time, logged in with, and reset. */
@RunWith(RobolectricTestRunner::class)
class MobileAccessJobsTest : BackendTest()
{
    /** Signed in at a login provider, whose screen is then done, the start screen asks for the mobile-access password. */
    private fun mobileAccess(identity: String, password: String): StartActivity
    {
        // The form log-in must finish first so the start screen has a session.
        logInThroughTheForm(identity, password).awaitNext()
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        // Called directly in place of the provider screen returning, which makes the start screen
        // ask for the mobile-access password.
        start.onProviderDone()
        // About a second of pumping and sleeping, so the server's reply about the user's password
        // can arrive.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return start
    }

    private fun StartActivity.enter(vararg ids: Pair<Int, String>)
    {
        ids.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        // Ten idles without sleeping run the screen's reactions to the typed text before a button
        // is pressed.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Logs in at the token server as the app does, or gives the server's refusal. */
    private fun logsIn(identity: String, password: String) = runCatching { authClient.login(identity, password, false, null, false, null) }.isSuccess

    @Test
    fun `the first time the user makes the mobile-access password and goes on to the main screen, and logs in with it`()
    {
        val start = mobileAccess("anna@example.org", "anna-pass1")
        start.enter(R.id.mobilePasswordEt to "anna-mobile1", R.id.mobilePasswordRepeatEt to "anna-mobile1")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)
        // The new password works at the server under an identity number, not under the e-mail.
        assertTrue(logsIn("0101901234", "anna-mobile1"))
    }

    @Test
    fun `a new password too short or not repeated alike is refused`()
    {
        val start = mobileAccess("anna@example.org", "anna-pass1")
        // Too short a password is refused, so no screen starts and nothing reaches the server.
        start.enter(R.id.mobilePasswordEt to "short1", R.id.mobilePasswordRepeatEt to "short1")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        // Two different entries are refused too.
        start.enter(R.id.mobilePasswordEt to "anna-mobile1", R.id.mobilePasswordRepeatEt to "anna-mobile2")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        // Neither attempt started a next screen.
        assertNull(start.awaitNext())
        assertTrue(!logsIn("0101901234", "anna-mobile1"))
    }

    @Test
    fun `with the password made, typing it logs in and offers the fingerprint log-in, and a wrong one is refused`()
    {
        val start = mobileAccess("bo@example.org", "bo-pass2")
        start.enter(R.id.mobilePasswordEt to "wrong-pass9")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        // A wrong password starts no next screen.
        assertNull(start.awaitNext())
        start.enter(R.id.mobilePasswordEt to "bo-mobile1")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        val next = start.awaitNext()
        assertEquals(SheetComponentActivity::class.java.name, next?.component?.className)
        // The fingerprint offer opens as SheetComponentActivity, with the fragment's class name in
        // the "component" extra.
        assertEquals(EnableFingerprintFragment::class.java.name, next?.getStringExtra("component"))
    }

    @Test
    fun `a forgotten mobile-access password is reset and the new one logs in`()
    {
        val start = mobileAccess("bo@example.org", "bo-pass2")
        // Acts on the toolbar item with id 0, after which the reset fields are filled in.
        start.findViewById<Toolbar>(R.id.mainTb).menu.performIdentifierAction(0, 0)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        start.enter(R.id.resetPasswordEt to "bo-mobile2", R.id.resetPasswordRepeatEt to "bo-mobile2")
        start.findViewById<Button>(R.id.resetPasswordContinueBtn).performClick()
        // back on the mobile-access screen once the server took the new password
        assertTrue(start.awaitTexts(Translation.mobileaccess.topLabel).contains(Translation.mobileaccess.topLabel))
        // Only the new password works once the reset is done; the old one is refused on the next
        // line.
        assertTrue(logsIn("02028056789", "bo-mobile2"))
        assertTrue(!logsIn("02028056789", "bo-mobile1"))
    }
}
