package dk.torberel.app.presentation.ui.channels

import android.webkit.WebView
import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J38: the Storebox channel lists the receipts; a receipt opens with its items and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class StoreboxJobsTest : BackendTest()
{
    private fun openStorebox(): ChannelContentActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts("Storebox")
        main.window.decorView.find("Storebox")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        opening.awaitTexts("Open")
        opening.window.decorView.find("Open")!!.tappable()!!.performClick()
        return Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
    }

    private fun receiptsOnServer(): List<String>
    {
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        val anna = state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "anna@example.org" }
        return anna.getAsJsonObject("storebox").getAsJsonArray("receipts").map { it.asJsonObject.get("id").asString }
    }

    @Test
    fun `a receipt tapped in the list opens with its items and is deleted from there`()
    {
        val storebox = openStorebox()
        val list = storebox.awaitTexts("Corner Shop", "54.50")
        assertTrue("Storebox shows: $list", list.containsAll(listOf("Corner Shop", "54.50")))
        storebox.window.decorView.find("Corner Shop")!!.tappable()!!.performClick()

        val detail = storebox.awaitTexts("Corner Shop", "54.50", "Delete")
        assertTrue("receipt shows: $detail", detail.contains("Delete"))
        assertTrue(shadowOf(storebox.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Milk"))
        storebox.window.decorView.find("Delete")!!.performClick()
        storebox.awaitTexts("no such text")
        assertTrue(receiptsOnServer().isEmpty())
    }
}
