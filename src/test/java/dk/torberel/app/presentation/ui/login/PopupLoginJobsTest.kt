package dk.torberel.app.presentation.ui.login

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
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
    private fun popUpLogIn(password: String): PopupLoginActivity
    {
        val popup = Robolectric.buildActivity(PopupLoginActivity::class.java, PopupLoginActivity.createIntent(context, "nemid")).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        popup.findViewById<EditText>(R.id.loginIdentityEt).setText("anna@example.org")
        popup.findViewById<EditText>(R.id.loginPasswordEt).setText(password)
        popup.findViewById<Button>(R.id.loginBtn).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!popup.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return popup
    }

    @Test
    fun `signing in again in the pop-up closes it with success`()
    {
        val popup = popUpLogIn("anna-pass1")
        assertTrue(popup.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
    }

    @Test
    fun `a wrong password keeps the pop-up open`()
    {
        assertTrue(!popUpLogIn("wrong").isFinishing)
    }
}
