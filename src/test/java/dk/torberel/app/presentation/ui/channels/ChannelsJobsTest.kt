package dk.torberel.app.presentation.ui.channels

import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J35/J36: the channels tab of a signed-in user shows the channels; a tapped channel opens. */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobsTest : BackendTest()
{
    @Test
    fun `the channels tab shows the channels by category`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        val texts = main.awaitTexts("Storebox", "eKey")
        assertTrue("channels shows: $texts", texts.containsAll(listOf("Storebox", "eKey")))
    }

    @Test
    fun `a channel tapped in the overview opens with its description`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts("Bank overview")
        main.window.decorView.find("Bank overview")!!.tappable()!!.performClick()
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        val texts = channel.awaitTexts("Bank overview", "Accounts from North Bank", "Open")
        assertTrue("channel shows: $texts", texts.containsAll(listOf("Bank overview", "Accounts from North Bank", "Open")))
    }
}
