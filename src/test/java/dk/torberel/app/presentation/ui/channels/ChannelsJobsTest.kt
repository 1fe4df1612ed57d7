/*
 * Logs a user in through the form, builds the main screen on its channels tab, and follows taps
 * from there into the channel screens. Each screen is built from the intent the one before
 * started, so a test walks the path a user's taps would. The tests check the texts shown and the
 * installed channels the backend keeps for the user. openChannel bundles the log-in, tab and tap
 * steps and returns the channel's first page. The two later tests continue from that page: one
 * with a user who lacks the channel's requirements, one with a user who already has it installed.
 */
package dk.torberel.app.presentation.ui.channels

import android.os.Looper
import android.widget.CompoundButton
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J35/J36: the channels tab of a signed-in user shows the channels; a tapped channel opens; one whose requirements the
 * user doesn't meet shows them instead of installing; a channel switched off in its settings is uninstalled.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobsTest : BackendTest()
{
    @Test
    fun `the channels tab shows the channels by category`()
    {
        // The intent log-in starts is awaited but not used, so log-in completes before the main
        // screen is built.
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
        // The click goes to the view tappable() returns for the found text, not to the text view
        // itself.
        main.window.decorView.find("Bank overview")!!.tappable()!!.performClick()
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        val texts = channel.awaitTexts("Bank overview", "Accounts from North Bank", "Open")
        assertTrue("channel shows: $texts", texts.containsAll(listOf("Bank overview", "Accounts from North Bank", "Open")))
    }

    /** The channel's first page; an installed channel opens from it by itself once it is loaded. */
    private fun openChannel(user: String, password: String, name: String): ChannelContentActivity
    {
        logInThroughTheForm(user, password).awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts(name)
        main.window.decorView.find(name)!!.tappable()!!.performClick()
        return Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
    }

    @Test
    fun `installing a channel whose requirements the user doesn't meet shows them and installs nothing`()
    {
        // This user is expected not to meet the channel's requirements, so the first page stays up
        // with Install instead of opening the channel.
        val opening = openChannel("bo@example.org", "bo-pass2", "Bank overview")
        opening.awaitTexts("Install")
        val install = opening.window.decorView.find("Install")!!.tappable()!!
        val end = System.currentTimeMillis() + 10_000
        // Install starts disabled. The loop idles the main looper and sleeps 20 ms between checks
        // for up to ten seconds. It clicks even on timeout, leaving the assertions below to report
        // the failure.
        while (!install.isEnabled && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        install.performClick()
        // The requirements appear on a sheet activity built from the intent the click started.
        val requirements = Robolectric.buildActivity(SheetComponentActivity::class.java, opening.awaitNext()).setup().get()
        val texts = requirements.awaitTexts("Mobile number", "Update your profile")
        assertTrue("requirements show: $texts", texts.containsAll(listOf("Mobile number", "Update your profile")))
        // The user's installedChannels array must still be empty.
        assertEquals(0, backend.user("bo@example.org")!!.getAsJsonArray("installedChannels").size())
    }

    @Test
    fun `a channel switched off in its settings is uninstalled and closes`()
    {
        // This user has the channel installed, so the first page starts the channel screen on its
        // own; the next line builds that screen.
        val opening = openChannel("anna@example.org", "anna-pass1", "Bank overview")
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
        channel.awaitTexts("Bank overview")
        // Settings open through the toolbar's menu item rather than through a click on a view.
        channel.findViewById<AppToolbar>(R.id.mainTb).menu.performIdentifierAction(R.id.channelSettings, 0)
        channel.awaitTexts("Accounts from North Bank")
        // Clicking the installed switch turns it off.
        channel.findViewById<CompoundButton>(R.id.installedSw).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Same polling as for Install, here waiting for the channel screen to finish after the
        // uninstall.
        while (!channel.isFinishing && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(channel.isFinishing)
        // The id "5" must no longer be in the user's installedChannels.
        assertTrue("5" !in backend.user("anna@example.org")!!.getAsJsonArray("installedChannels").map { it.asString })
    }
}
