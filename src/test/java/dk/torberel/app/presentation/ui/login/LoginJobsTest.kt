package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: log in with e-mail and password from the log-in screen the launcher opens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : BackendTest()
{
    private fun logInThroughTheForm(identity: String, password: String): StartActivity
    {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        start.findViewById<EditText>(R.id.loginIdentityEt).setText(identity)
        start.findViewById<EditText>(R.id.loginPasswordEt).setText(password)
        start.findViewById<Button>(R.id.loginBtn).performClick()
        return start
    }

    private fun StartActivity.awaitNext(): Intent?
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun `the seeded user logs in with e-mail and password and lands on the main screen`()
    {
        val next = logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun `a wrong password keeps the user on the log-in screen`()
    {
        assertNull(logInThroughTheForm("anna@example.org", "wrong").awaitNext())
    }
}
