/*
 * Tests verifying a phone number end to end. The user logs in, opens MyInfoActivity directly,
 * enters a number and taps verify, and the drawer is built from the intent this starts. The code
 * the backend generated is read straight from the user's pendingMobile record, so the test can
 * enter first a wrong code and then the right one. Saving my info afterwards must leave the
 * verified flag in place.
 */
package dk.torberel.app.presentation.ui.profile

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.view.View
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J41: the phone number in my info verified with the code the server sends to it. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationJobsTest : BackendTest()
{
    private fun user() = backend.user("anna@example.org")!!

    /**
     * Polls for up to ten seconds until read returns non-null. On timeout it returns null, which
     * the callers' !! or assertions turn into a failure.
     */
    private fun <T> await(read: () -> T?): T?
    {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun `the code sent to the phone verifies it and a wrong code is refused`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, Intent(context, MyInfoActivity::class.java)).setup().get()
        info.awaitTexts("anna@example.org")
        info.findViewById<EditText>(R.id.phoneEt).setText("+4512345678")
        info.findViewById<View>(R.id.verifyPhoneBtn).performClick()
        val drawer = Robolectric.buildActivity(SheetComponentActivity::class.java, info.awaitNext()).setup().get()
        val sent = await { user().getAsJsonObject("pendingMobile")?.get("code")?.asString }!!

        // The wrong code is chosen so that it always differs from the sent one: "4321" if the sent
        // code is "1234", else "1234". For a sent "5678", "1234" is entered.
        drawer.findViewById<EditText>(R.id.codeEt).setText(if (sent == "1234") "4321" else "1234")
        drawer.findViewById<View>(R.id.confirmBtn).performClick()
        // Uses BackendTest's awaitDialogMessage; a refused code is expected to bring up a dialog
        // message.
        assertNotNull(awaitDialogMessage())
        // After the refusal the number must carry no verified field at all.
        assertNull(user().getAsJsonObject("profile").getAsJsonObject("mobilenumber")?.get("verified"))

        drawer.findViewById<EditText>(R.id.codeEt).setText(sent)
        drawer.findViewById<View>(R.id.confirmBtn).performClick()
        assertEquals(true, await { user().getAsJsonObject("profile").getAsJsonObject("mobilenumber")?.get("verified")?.asBoolean })
        assertEquals("+4512345678", user().getAsJsonObject("profile").getAsJsonObject("mobilenumber").get("value").asString)
        // my info saved again with the same number keeps it verified
        info.findViewById<View>(R.id.saveBtn).performClick()
        // Waits for the save's "OK" toast before reading the server, so the save has completed.
        assertEquals("OK", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(true, user().getAsJsonObject("profile").getAsJsonObject("mobilenumber").get("verified")?.asBoolean)
    }
}
