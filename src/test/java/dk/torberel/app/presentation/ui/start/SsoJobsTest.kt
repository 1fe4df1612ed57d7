/*
 * Checks that a single sign-on link opened on the launcher logs in with its ticket. A ticket the
 * shared test backend accepts leads to the main screen, while one it refuses shows the
 * invalid-credentials message and starts no other screen.
 */
package dk.torberel.app.presentation.ui.start

import android.content.Intent
import android.net.Uri
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J7: a single sign-on link (logon?tickettype=&ticket=) opens the launcher and logs in with its ticket. */
@RunWith(RobolectricTestRunner::class)
class SsoJobsTest : BackendTest()
{
    /**
     * Builds the launcher from a view intent carrying the link, as the system would deliver it,
     * with the ticket as the last query parameter.
     */
    private fun openLink(ticket: String) = Robolectric.buildActivity(StartActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://logon?tickettype=idporten&ticket=$ticket"), context, StartActivity::class.java)).setup().get()

    @Test
    fun `a link with a valid ticket logs the user in and opens the main screen`()
    {
        assertEquals(MainActivity::class.java.name, openLink("ksp-anna").awaitNext()?.component?.className)
    }

    @Test
    fun `a ticket the server refuses is told and leaves the user at the log-in`()
    {
        val start = openLink("forged")
        // A null next intent means the launcher started no screen.
        assertNull(start.awaitNext())
        assertEquals(Translation.logoncredentials.invalidCredentialsMessage, awaitDialogMessage())
    }
}
