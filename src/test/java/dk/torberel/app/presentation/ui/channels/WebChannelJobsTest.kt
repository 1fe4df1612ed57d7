package dk.torberel.app.presentation.ui.channels

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J37: a web channel opens its page; a payment the page asks to approve is approved with an eID
 * ticket (the provider's log-in answers the app's pop-up with it) and sent to the channel's SCA.
 */
@RunWith(RobolectricTestRunner::class)
class WebChannelJobsTest : BackendTest()
{
    private val payment = """{"reference": "pay1", "sca": {"message": "Approve 120.00 to North Bank", "data": "amount=120.00"}}"""

    /** The web channel from the channels tab: its screen and its page's web view. */
    private fun openWebChannel(): Pair<ChannelContentActivity, WebView>
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts("Card payments")
        main.window.decorView.find("Card payments")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        opening.awaitTexts("Open")
        opening.window.decorView.find("Open")!!.tappable()!!.performClick()
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
        channel.awaitTexts("Card payments")
        val page = channel.findViewById<WebView>(ViewIds.webView)
        await { shadowOf(page).lastLoadedUrl != null }
        return channel to page
    }

    /** The page asks for the approval as its button does; the app's pop-up log-in answers. */
    private fun approve(channel: ChannelContentActivity, page: WebView, result: Int, ticket: String?): String?
    {
        (shadowOf(page).getJavascriptInterface("TorberelApp") as ChannelWebFragment.Bridge).authUser(payment)
        val login = channel.awaitNext()!!
        assertEquals(PopupLoginActivity::class.java.name, login.component?.className)
        shadowOf(channel).receiveResult(login, result, Intent().putExtra("REQUEST_VERIFICATION_DATA", ticket))
        await { shadowOf(page).lastEvaluatedJavascript != null }
        return shadowOf(page).lastEvaluatedJavascript
    }

    private fun await(done: () -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun `a payment the web channel's page asks for is approved with an eID ticket`()
    {
        val (channel, page) = openWebChannel()
        assertEquals(backend.baseUrl + "channels/4/page", shadowOf(page).lastLoadedUrl)
        val answer = approve(channel, page, Activity.RESULT_OK, "eid-ticket-1")
        assertTrue(answer, answer!!.contains("\"SUCCESS\"") && answer.contains("pay1"))
        val sent = backend.user("anna@example.org")!!.getAsJsonArray("scaTransactions").single().asJsonObject
        assertEquals(listOf("eid-ticket-1", "amount=120.00", "pay1"), listOf("ticket", "data", "ref").map { sent.get(it).asString })
    }

    @Test
    fun `a payment whose log-in is cancelled is answered as cancelled and nothing is sent`()
    {
        val (channel, page) = openWebChannel()
        val answer = approve(channel, page, Activity.RESULT_CANCELED, null)
        assertTrue(answer, answer!!.contains("\"CANCELLED\""))
        assertEquals(null, backend.user("anna@example.org")!!.get("scaTransactions"))
    }
}
