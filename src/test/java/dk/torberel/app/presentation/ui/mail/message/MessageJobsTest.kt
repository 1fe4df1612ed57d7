package dk.torberel.app.presentation.ui.mail.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J23/J24: a message tapped in the mail list opens through its gates and shows its contents. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest : BackendTest()
{
    private fun View.find(text: String): TextView? = when (this)
    {
        is TextView -> takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    /** The nearest view around this one that takes a tap. */
    private fun View.tappable(): View? = if (hasOnClickListeners()) this else (parent as? View)?.tappable()

    @Test
    fun `a message tapped in the mail list opens with its sender, subject and attachment`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Tax assessment")
        main.window.decorView.find("Tax assessment")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(MessageOpeningActivity::class.java, main.awaitNext()).setup().get()
        // no gate on this message: the opening hands it on to the message screen
        val message = Robolectric.buildActivity(MessageEmbeddedActivity::class.java, opening.awaitNext()).setup().get()
        val texts = message.awaitTexts("Tax Agency", "Tax assessment", "Assessment.pdf")
        assertTrue("message shows: $texts", texts.containsAll(listOf("Tax Agency", "Tax assessment", "Assessment.pdf")))
    }
}
