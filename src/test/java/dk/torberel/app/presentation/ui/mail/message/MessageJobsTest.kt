package dk.torberel.app.presentation.ui.mail.message

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J23/J24: a message tapped in the mail list opens through its gates and shows its contents. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest : BackendTest()
{

    /** The seeded user's "Tax assessment", tapped in the mail list, as the message screen shows it. */
    private fun openTaxAssessment(): MessageEmbeddedActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Tax assessment")
        main.window.decorView.find("Tax assessment")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(MessageOpeningActivity::class.java, main.awaitNext()).setup().get()
        // no gate on this message: the opening hands it on to the message screen
        return Robolectric.buildActivity(MessageEmbeddedActivity::class.java, opening.awaitNext()).setup().get()
    }

    @Test
    fun `a message tapped in the mail list opens with its sender, subject and attachment`()
    {
        val texts = openTaxAssessment().awaitTexts("Tax Agency", "Tax assessment", "Assessment.pdf")
        assertTrue("message shows: $texts", texts.containsAll(listOf("Tax Agency", "Tax assessment", "Assessment.pdf")))
    }

    @Test
    fun `signing a message opens the signing page the server gives`()
    {
        val message = openTaxAssessment()
        message.awaitTexts("Sign")
        message.window.decorView.find("Sign")!!.tappable()!!.performClick()
        val sign = Robolectric.buildActivity(SignActivity::class.java, message.awaitNext()).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var url: String? = null
        while (url == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            url = webViews(sign.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            Thread.sleep(20)
        }
        assertTrue("signing page: $url", url?.startsWith(backend.baseUrl) == true)
    }

    private fun webViews(view: View): List<WebView> = when (view)
    {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
