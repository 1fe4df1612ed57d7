package dk.torberel.app.presentation.ui.channels

import android.os.Looper
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J37: a web channel opens its page; a payment the page asks to approve is approved with an eID
 * ticket (the app's pop-up shows the provider's page, whose answer carries it) and sent to the
 * channel's SCA, which takes only a ticket the provider issued to the user.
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
        // an installed channel opens by itself once it is loaded (its Open is disabled until then)
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
        channel.awaitTexts("Card payments")
        val page = channel.findViewById<WebView>(ViewIds.webView)
        await { shadowOf(page).lastLoadedUrl != null }
        return channel to page
    }

    /**
     * The page asks for the approval as its button does; the app's pop-up log-in is answered on the
     * provider's page with the identity number, or closed without an answer.
     */
    private fun approve(channel: ChannelContentActivity, page: WebView, nationalId: String?): String?
    {
        (shadowOf(page).getJavascriptInterface("TorberelApp") as ChannelWebFragment.Bridge).authUser(payment)
        val login = channel.awaitNext()!!
        assertEquals(PopupLoginActivity::class.java.name, login.component?.className)
        val popup = if (nationalId != null) answerPopup(login, nationalId)
            else Robolectric.buildActivity(PopupLoginActivity::class.java, login).setup().get().apply { finish() }
        shadowOf(channel).receiveResult(login, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        await { shadowOf(page).lastEvaluatedJavascript != null }
        return shadowOf(page).lastEvaluatedJavascript
    }

    private fun await(done: () -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun `a payment the web channel's page asks for is approved with the ticket the eID provider's page issued`()
    {
        val (channel, page) = openWebChannel()
        assertEquals(backend.baseUrl + "channels/4/page", shadowOf(page).lastLoadedUrl)
        val answer = approve(channel, page, "0101901234")
        assertTrue(answer, answer!!.contains("\"SUCCESS\"") && answer.contains("pay1"))
        val sent = backend.user("anna@example.org")!!.getAsJsonArray("scaTransactions").single().asJsonObject
        assertEquals(listOf("amount=120.00", "pay1"), listOf("data", "ref").map { sent.get(it).asString })
    }

    @Test
    fun `a payment whose log-in is cancelled is answered as cancelled and nothing is sent`()
    {
        val (channel, page) = openWebChannel()
        val answer = approve(channel, page, null)
        assertTrue(answer, answer!!.contains("\"CANCELLED\""))
        assertEquals(null, backend.user("anna@example.org")!!.get("scaTransactions"))
    }

    @Test
    fun `an approval with the ticket the provider issued to another user, or with none, is refused`()
    {
        val (channel, page) = openWebChannel()
        val answer = approve(channel, page, "02028056789")
        assertTrue(answer, answer!!.contains("\"ERROR\""))
        logIn("anna@example.org", "anna-pass1")
        assertFalse(runBlocking { api.requestScaTransaction("4", RequestTransactionId(null, "amount=120.00", null, "pay1")) }.isSuccessful)
        assertEquals(null, backend.user("anna@example.org")!!.get("scaTransactions"))
    }
}
