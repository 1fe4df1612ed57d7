package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J6: log in with the country's eID provider (ID-porten) in a web view. The test does what the web
 * view and the user do on the provider's page: it sends the page's form with the identity number
 * and offers the address the provider then goes on to the web view's client.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginJobsTest : BackendTest()
{
    private fun openLogIn() = Robolectric.buildActivity(StartActivity::class.java,
        Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()

    @Test
    fun `the user signs in on the provider's page and makes the mobile-access password and lands on the main screen`()
    {
        val start = logInWithProvider("0101901234")
        // Signed in there, the user makes the mobile-access password of this device and goes on.
        start.awaitTexts(Translation.mobileaccess.topLabel)
        start.findViewById<EditText>(R.id.mobilePasswordEt).setText("anna-mobile1")
        start.findViewById<EditText>(R.id.mobilePasswordRepeatEt).setText("anna-mobile1")
        start.findViewById<Button>(R.id.continueBtn).performClick()
        assertEquals(MainActivity::class.java.name, start.awaitNext()?.component?.className)
        // The user's session is set up: they are saved among the device's users
        assertTrue(openLogIn().awaitTexts("Anna Berg").contains("Anna Berg"))
    }

    @Test
    fun `a web token the token server refuses is told and the user stays on the provider's page`()
    {
        val start = openProvider()
        val webView = start.findViewById<WebView>(ViewIds.webView)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, backend.baseUrl + "idporten/done?kspwebtoken=stale")
        assertNotNull(awaitDialogMessage())
        assertNull(start.awaitNext())
        // the refused web token is no session
        assertNull(appState().state.loginState?.token)
    }
}
