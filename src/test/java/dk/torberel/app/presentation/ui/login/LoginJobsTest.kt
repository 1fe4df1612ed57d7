/*
 * Logs a seeded user in through the form and checks that a right password leads to MainActivity
 * and a wrong one starts no next screen.
 */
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
    @Test
    fun `the seeded user logs in with e-mail and password and lands on the main screen`()
    {
        // awaitNext gives the intent of the screen started after the log-in.
        val next = logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun `a wrong password keeps the user on the log-in screen`()
    {
        // A null intent means no next screen was started, so the user stays on the form.
        assertNull(logInThroughTheForm("anna@example.org", "wrong").awaitNext())
    }
}
