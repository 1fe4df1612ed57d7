/*
 * Follows device activation for a seeded user who has an activation code. The log-in form leads to
 * a code field, the backend checks the code, a PIN is chosen and the app goes on to the main
 * screen. The backend's stored user is then read to check that the code was cleared and the PIN
 * became the mobile-access password. It also checks that the device was registered with the public
 * key kept in the Android key store. The other test has a blank code refused on the form and a
 * wrong code refused by the server. await polls for views that only appear after a server reply.
 */
package dk.torberel.app.presentation.ui.login

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.HelpActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.KeyStore

/**
 * J10: a user sent an activation code gives it when logging in, this device is activated with its
 * own key and a PIN is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceActivationJobsTest : BackendTest()
{
    /**
     * Polls for up to ten seconds, idling the main looper every 20 ms, and gives null if the view
     * has not appeared by then.
     */
    private fun <T : View> Activity.await(id: Int): T?
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (findViewById<T>(id) == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return findViewById(id)
    }

    private fun StartActivity.giveCode(code: String)
    {
        // The !! fails the test if the code field never appears.
        await<EditText>(R.id.activationCodeEt)!!.setText(code)
        findViewById<Button>(R.id.activationCodeBtn).performClick()
    }

    @Test
    fun `the code the user was sent activates this device with its key and the PIN becomes the mobile-access password`()
    {
        val start = logInThroughTheForm("eve@example.org", "eve-pass3")
        // The help link under the code field opens HelpActivity, checked by its toolbar title.
        start.await<View>(R.id.activationCodeHelpTv)!!.performClick()
        val help = Robolectric.buildActivity(HelpActivity::class.java, start.awaitNext()).setup().get()
        assertEquals(Translation.findactivationcode.title, help.findViewById<AppToolbar>(R.id.mainTb).title)

        start.giveCode("4711")
        // The PIN field appears only after the server accepts the code.
        start.await<EditText>(R.id.pinEt)!!.setText("24682468")
        start.findViewById<Button>(R.id.pinBtn).performClick()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)

        val user = backend.user("eve@example.org")!!
        // The code is removed once it has been used.
        assertNull(user.get("activationCode"))
        assertEquals("24682468", user.get("mobileAccessPassword").asString)
        // The key store must be loaded before it is read. The certificate under this alias holds
        // the public key the app registered.
        val deviceKey = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("3").publicKey
        val device = user.getAsJsonArray("devices")[0].asJsonObject
        // The stored key is compared with the public key's bytes in Base64 without line breaks.
        assertEquals(Base64.encodeToString(deviceKey.encoded, Base64.NO_WRAP), device.get("key").asString)
        // under the device's own id, which the app made and keeps
        assertTrue(device.get("deviceId").asString.isNotEmpty())
    }

    @Test
    fun `an empty code is refused on the form and a wrong one by the server`()
    {
        val start = logInThroughTheForm("eve@example.org", "eve-pass3")
        // A single space counts as empty and sets the required-field error on the field.
        start.giveCode(" ")
        assertEquals(Translation.reply.required, start.findViewById<EditText>(R.id.activationCodeEt).error?.toString())

        start.giveCode("1234")
        // The wrong code is refused with the invalid-credentials dialog.
        assertEquals(Translation.logoncredentials.invalidCredentialsMessage, awaitDialogMessage())
        // A refused code leaves the stored code as it was.
        assertEquals("4711", backend.user("eve@example.org")!!.get("activationCode").asString)
        // No PIN field was ever shown, because the flow stopped at the code.
        assertNull(start.findViewById<View>(R.id.pinEt))
    }
}
