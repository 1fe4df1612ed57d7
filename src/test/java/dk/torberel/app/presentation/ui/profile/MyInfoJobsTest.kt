package dk.torberel.app.presentation.ui.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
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
import org.robolectric.shadows.ShadowToast

/** J41: the user's own info, edited and saved; the e-mail verified. */
@RunWith(RobolectricTestRunner::class)
class MyInfoJobsTest : BackendTest()
{
    private fun <T> await(read: () -> T?, wanted: T): T?
    {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value != wanted && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun profile() = backend.user("anna@example.org")!!.getAsJsonObject("profile")

    /** Profile, then My info, as the user reaches it from the main screen, once it shows the texts. */
    private fun openMyInfo(vararg shown: String): ProfileActivity = openProfile().also { it.tap("My info"); it.awaitTexts(*shown) }

    /** The e-mail drawer, opened by a tap on the e-mail in my info. */
    private fun ProfileActivity.openEmailDrawer(): SheetComponentActivity
    {
        findViewById<View>(R.id.emailEt).performClick()
        return Robolectric.buildActivity(SheetComponentActivity::class.java, awaitNext()).setup().get()
    }

    @Test
    fun `a phone number, an e-mail and an address saved in my info are on the server and shown after a new log-in, and emptied are gone`()
    {
        val info = openMyInfo("anna@example.org")
        info.findViewById<EditText>(R.id.phoneEt).setText("+4512345678")
        info.findViewById<EditText>(R.id.addressEt).setText("Storgata 1, Oslo")
        // the e-mail is edited in its drawer, whose answer saves my info
        val drawer = info.openEmailDrawer()
        drawer.tap("Edit")
        shadowOf(Looper.getMainLooper()).idle()
        drawer.findViewById<EditText>(R.id.emailEt).setText("anna.berg@example.org")
        drawer.tap("OK")
        shadowOf(info).receiveResult(drawer.intent, Activity.RESULT_OK, shadowOf(drawer).resultIntent)
        assertEquals("OK", await({ ShadowToast.getTextOfLatestToast() }, "OK"))
        assertEquals(listOf("+4512345678", "anna.berg@example.org", "Storgata 1, Oslo"),
            profile().let { listOf(it.getAsJsonObject("mobilenumber").get("value").asString, it.get("primaryEmail").asString, it.get("address").asString) })

        val again = openMyInfo("+4512345678", "anna.berg@example.org", "Storgata 1, Oslo")
        val texts = visibleTexts(again.window.decorView)
        assertTrue("my info shows: $texts", texts.containsAll(listOf("+4512345678", "anna.berg@example.org", "Storgata 1, Oslo")))

        // emptied and saved, the phone number and the address are gone from the server and from the next log-in
        again.findViewById<EditText>(R.id.phoneEt).setText("")
        again.findViewById<EditText>(R.id.addressEt).setText("")
        again.findViewById<View>(R.id.saveBtn).performClick()
        assertEquals(true, await({ profile().let { it.get("mobilenumber").isJsonNull && it.get("address").isJsonNull } }, true))
        val emptied = visibleTexts(openMyInfo("anna.berg@example.org").window.decorView)
        assertTrue("my info shows: $emptied", "+4512345678" !in emptied && "Storgata 1, Oslo" !in emptied)
    }

    @Test
    fun `a user with an address verifies it from its drawer, and the server is asked to verify it`()
    {
        val drawer = openMyInfo("anna@example.org").openEmailDrawer()
        // verifying is offered for the address (anna's identity is verified, her address is not)
        assertEquals(true, await({ drawer.findViewById<View>(R.id.verifyBtn).isShown }, true))
        drawer.findViewById<View>(R.id.verifyBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the verify drawer's own button sends it
        drawer.findViewById<View>(R.id.verifyBtn).performClick()
        assertEquals("anna@example.org", await({ profile().get("pendingEmail")?.asString }, "anna@example.org"))
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
