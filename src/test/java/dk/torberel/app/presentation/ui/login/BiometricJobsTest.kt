/*
 * Checks biometric log-in end to end against the test backend under Robolectric. It is turned on
 * with an existing mobile-access password, set up with a new password when none exists, turned on
 * after a forgotten password is reset, left off after a wrong password, accepted from the offer
 * shown after a mobile-access log-in, and used from the start screen. Each flow first logs a
 * seeded user in, then builds the screen it needs from a fresh intent and drives its fields and
 * buttons. idle pumps the main looper with short sleeps so server replies can land. fingerMatches
 * reports a successful fingerprint through Robolectric's fingerprint manager between two such
 * pumps. Outcomes are read from the result code, the next started intent, the start screen's
 * fingerprint button or the backend's stored user.
 */
package dk.torberel.app.presentation.ui.login

import android.app.Activity
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowFingerprintManager

/** J13 and J5: biometric log-in turned on with the mobile-access password (or offered after logging in with it), then used at the start. */
@RunWith(RobolectricTestRunner::class)
class BiometricJobsTest : BackendTest()
{
    /**
     * Fifty rounds of idling the main looper and sleeping 20 ms give background replies about a
     * second to post their results. Each idle runs only what is queued at that moment.
     */
    private fun idle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The sensor stand-in reads a matching finger. */
    private fun Activity.fingerMatches()
    {
        // Pumping first lets the prompt register its authenticate callback, which the shadow's
        // success is delivered to.
        idle()
        Shadow.extract<ShadowFingerprintManager>(getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
        // A second pump lets the work that follows the success, such as storing the credential and
        // finishing, complete.
        idle()
    }

    /** The seeded user with a mobile-access password turns on biometric log-in with it. */
    private fun enableBiometric(password: String): EnableBiometricActivity
    {
        // The log-in must come first so the enable screen has a session to work with.
        logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        // Built straight from an explicit intent, not reached through navigation.
        val screen = Robolectric.buildActivity(EnableBiometricActivity::class.java, Intent(context, EnableBiometricActivity::class.java)).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.mobilePasswordEt).setText(password)
        idle()
        // Sends the password to the server; the idle after it lets the reply arrive.
        screen.findViewById<Button>(R.id.continueBtn).performClick()
        idle()
        // Returns before any finger is read, so each caller decides whether the finger matches.
        return screen
    }

    @Test
    fun `biometric log-in is turned on with the mobile-access password`()
    {
        val screen = enableBiometric("bo-mobile1")
        screen.fingerMatches()
        // Finishing with RESULT_OK is how the screen reports that biometric log-in was turned on.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `without a mobile-access password yet, turning on biometric log-in makes one, asking the ID number the app lacks`()
    {
        // This seeded user has no mobile-access password yet, so the enable screen asks for one to
        // be created.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val screen = Robolectric.buildActivity(EnableBiometricActivity::class.java, Intent(context, EnableBiometricActivity::class.java)).setup().get()
        idle()
        // her ID number on file is not one of this country's
        assertTrue(screen.findViewById<EditText>(R.id.mobileCprEt).isShown)
        // The ID number field is filled in because it is shown.
        screen.findViewById<EditText>(R.id.mobileCprEt).setText("01019012345")
        screen.findViewById<EditText>(R.id.mobilePasswordEt).setText("anna-mobile1")
        // The repeat field must match the password field for the new password to be accepted.
        screen.findViewById<EditText>(R.id.mobilePasswordRepeatEt).setText("anna-mobile1")
        idle()
        screen.findViewById<Button>(R.id.continueBtn).performClick()
        screen.fingerMatches()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // runCatching turns a refused log-in into a failure, so this passes only if the server now
        // takes the new password.
        assertTrue(runCatching { authClient.login("anna@example.org", "anna-mobile1", false, null, false, null) }.isSuccess)
    }

    @Test
    fun `after an ID-porten log-in the biometric screen resets a forgotten mobile-access password`()
    {
        // Log-in through a provider, waiting until the mobile-access screen's label shows.
        logInWithProvider("02028056789").awaitTexts(Translation.mobileaccess.topLabel)
        val screen = Robolectric.buildActivity(EnableBiometricActivity::class.java, Intent(context, EnableBiometricActivity::class.java)).setup().get()
        idle()
        val menu = screen.findViewById<Toolbar>(R.id.mainTb).menu
        // Finds the reset entry by its translated title; single fails if no entry or several
        // entries carry it.
        val reset = (0 until menu.size()).map { menu.getItem(it) }.single { it.title.toString() == Translation.logoncredentials.forgotPasswordButton }
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(menu.performIdentifierAction(reset.itemId, 0))
        idle()
        screen.findViewById<EditText>(R.id.resetPasswordEt).setText("bo-mobile2")
        screen.findViewById<EditText>(R.id.resetPasswordRepeatEt).setText("bo-mobile2")
        screen.findViewById<Button>(R.id.resetPasswordContinueBtn).performClick()
        idle()
        // The backend's stored user now holds the new password exactly as it was typed.
        assertEquals("bo-mobile2", backend.user("bo@example.org")!!.get("mobileAccessPassword").asString)
        // back on the biometric screen, whose fingerprint prompt takes the finger
        assertTrue(screen.findViewById<EditText>(R.id.mobilePasswordEt).isShown)
        screen.fingerMatches()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `a wrong mobile-access password leaves biometric log-in off`()
    {
        // the server refuses the password: no fingerprint prompt, the screen stays
        val screen = enableBiometric("wrong-pass9")
        // No alert dialog was opened at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(screen.isFinishing)
        // A fresh start screen shows whether biometric log-in was stored.
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        idle()
        // A hidden fingerprint button shows that nothing was stored for biometric log-in.
        assertFalse(start.findViewById<Button>(R.id.loginFingerprintBtn).isShown)
    }

    @Test
    fun `the fingerprint log-in offered after logging in with the mobile-access password is turned on`()
    {
        logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        // Called directly, as if the provider's screen had returned, so the start screen moves on
        // to the mobile-access password.
        start.onProviderDone()
        idle()
        start.findViewById<EditText>(R.id.mobilePasswordEt).setText("bo-mobile1")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        // The offer is built from the intent the start screen started after the password was
        // accepted.
        val offer = Robolectric.buildActivity(SheetComponentActivity::class.java, start.awaitNext()).setup().get()
        idle()
        offer.findViewById<Button>(R.id.enableBt).performClick()
        offer.fingerMatches()
        // Once the finger matches, the offer moves on to the notifications screen.
        assertEquals(ActivateNotificationsActivity::class.java.name, offer.awaitNext()?.component?.className)
        val again = Robolectric.buildActivity(StartActivity::class.java, Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        idle()
        // The button shows on a new start screen, so the setting outlived the offer screen.
        assertTrue(again.findViewById<Button>(R.id.loginFingerprintBtn).isShown)
    }

    @Test
    fun `the fingerprint logs in from the start screen`()
    {
        // Turns biometric log-in on and matches the finger in one step.
        enableBiometric("bo-mobile1").fingerMatches()
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        idle()
        assertTrue(start.findViewById<Button>(R.id.loginFingerprintBtn).isShown)
        start.findViewById<Button>(R.id.loginFingerprintBtn).performClick()
        // The click opens a prompt, and the finger it then reads logs the user in.
        start.fingerMatches()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)
    }
}
