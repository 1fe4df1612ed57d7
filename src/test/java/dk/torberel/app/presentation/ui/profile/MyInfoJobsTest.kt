package dk.torberel.app.presentation.ui.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J41: the user's own info, edited and saved; e-mail and phone verified. */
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

    @Test
    fun `a phone number typed in my info is saved on the server`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        // the screen a channel that needs the user's info opens
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, Intent(context, MyInfoActivity::class.java)).setup().get()
        info.awaitTexts("anna@example.org")
        info.findViewById<EditText>(R.id.phoneEt).setText("+4512345678")
        info.findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("+4512345678", await({ profile().get("mobilenumber")?.asString }, "+4512345678"))
    }

    @Test
    fun `verifying the e-mail in its drawer asks the server to verify that address`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        // the drawer my info opens for the address (openComponentDrawer)
        val drawer = Robolectric.buildActivity(SheetComponentActivity::class.java, Intent(context, SheetComponentActivity::class.java)
            .putExtra("component", DrawerVerifyFragment::class.java.name)
            .putExtra("arguments", bundleOf(DrawerVerifyFragment.EMAIL to "anna.berg@example.org"))).setup().get()
        drawer.findViewById<View>(R.id.verifyBtn).performClick()
        assertEquals("anna.berg@example.org", await({ profile().get("pendingEmail")?.asString }, "anna.berg@example.org"))
    }
}
