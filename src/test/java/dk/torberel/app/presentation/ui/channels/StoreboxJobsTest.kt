/*
 * Follows the Storebox channel from log-in through its receipt list, a receipt's detail, the
 * connect flow and the settings. Each test checks both the screen and what the backend records for
 * the user. openStorebox builds the channel screen from the main screen's tap and the intent the
 * first page starts, and openSettings continues from there through the toolbar menu. annaOnServer,
 * bo and receiptsOnServer read the backend's private state by reflection and so see its live
 * records; one test removes the storebox entry before opening. Tests that expect no new text await
 * one that never appears, so the screen's work completes before they assert.
 */
package dk.torberel.app.presentation.ui.channels

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.StoreboxAddCardActivity
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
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

/** J38: the Storebox channel lists the receipts; a receipt opens with its items and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class StoreboxJobsTest : BackendTest()
{
    private fun openStorebox(): ChannelContentActivity
    {
        // The started intent is awaited only so log-in finishes before the main screen is built.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts("Storebox")
        main.window.decorView.find("Storebox")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        // an installed channel opens by itself once it is loaded (its Open is disabled until then)
        return Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
    }

    /**
     * Throws if no user in the backend's state has this e-mail; bo() below works the same way.
     */
    private fun annaOnServer(): JsonObject
    {
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        return state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "anna@example.org" }
    }

    private fun bo(): JsonObject
    {
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        return state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "bo@example.org" }
    }

    /**
     * The ids of the user's receipts as the backend holds them; fails if the storebox entry or its
     * receipts array is missing.
     */
    private fun receiptsOnServer(): List<String> =
        annaOnServer().getAsJsonObject("storebox").getAsJsonArray("receipts").map { it.asJsonObject.get("id").asString }

    @Test
    fun `a receipt tapped in the list opens with its items and is deleted from there`()
    {
        val storebox = openStorebox()
        val list = storebox.awaitTexts("Corner Shop", "54.50")
        assertTrue("Storebox shows: $list", list.containsAll(listOf("Corner Shop", "54.50")))
        storebox.window.decorView.find("Corner Shop")!!.tappable()!!.performClick()

        val detail = storebox.awaitTexts("Corner Shop", "54.50", "Delete")
        assertTrue("receipt shows: $detail", detail.contains("Delete"))
        // The receipt's items are rendered in a web view, so the check reads the last data loaded
        // into it through its shadow.
        assertTrue(shadowOf(storebox.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Milk"))
        storebox.window.decorView.find("Delete")!!.performClick()
        // Awaiting a text that never appears gives the deletion time to reach the backend.
        storebox.awaitTexts("no such text")
        // The backend's receipt list must be empty afterwards.
        assertTrue(receiptsOnServer().isEmpty())
    }

    @Test
    fun `a receipt is shared by its address and saved to the folder picked`()
    {
        val storebox = openStorebox()
        storebox.awaitTexts("Corner Shop")
        storebox.window.decorView.find("Corner Shop")!!.tappable()!!.performClick()
        storebox.awaitTexts("Share", "Archive")
        storebox.window.decorView.find("Share")!!.performClick()
        // Share starts an intent that carries the actual share intent under EXTRA_INTENT, as a
        // chooser does. The text being shared is read from that inner intent.
        val shared = storebox.awaitNext()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(backend.baseUrl + "channels/storebox/receipts/r1", shared.getStringExtra(Intent.EXTRA_TEXT))

        storebox.window.decorView.find("Archive")!!.performClick()
        val pick = storebox.awaitNext()!!
        assertEquals(FolderPickerActivity::class.java.name, pick.component?.className)
        // Plays the folder picker's answer back to the screen: RESULT_OK with folder 100 under the
        // "res" extra.
        shadowOf(storebox).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("res", Folder(id = 100, name = "Inbox")))
        storebox.awaitTexts("no such text")
        val saved = annaOnServer().getAsJsonArray("messages").map { it.asJsonObject }.filter { it.get("subject")?.asString == "Corner Shop" }
        // Exactly one message with the receipt's subject must exist, and it must be in folder 100.
        assertEquals(listOf(100), saved.map { it.get("folderId").asInt })
    }

    @Test
    fun `a Storebox account is connected with the code the server sent, and a wrong code is refused`()
    {
        logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        // The connect screen is built with no intent, straight after log-in.
        val connect = Robolectric.buildActivity(ConnectStoreboxActivity::class.java).setup().get()
        connect.awaitTexts("Continue")
        connect.findViewById<TextInputLayout>(R.id.userinfoEmailTil).editText!!.setText("bo@example.org")
        connect.findViewById<TextInputLayout>(R.id.userinfoPhoneTil).editText!!.setText("12345678")
        connect.window.decorView.find("Continue")!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        // The code field only exists after Continue has gone through, so the loop waits up to ten
        // seconds for it.
        while (connect.findViewById<TextInputLayout>(R.id.connectCodeTil) == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val code = connect.findViewById<TextInputLayout>(R.id.connectCodeTil).editText!!
        // The code the backend generated for this user, read from its record.
        val sent = bo().getAsJsonObject("storeboxLink").get("code").asString

        // The first try uses a code sure to differ from the one sent: 111111 if that is 000000,
        // otherwise 000000.
        code.setText(if (sent == "000000") "111111" else "000000")
        // The GO editor action submits the code field as the keyboard would.
        code.onEditorAction(EditorInfo.IME_ACTION_GO)
        connect.awaitTexts("no such text")
        // After the wrong code, no storebox entry may be stored and the screen must stay open.
        assertTrue(bo().get("storebox") == null && !connect.isFinishing)

        code.setText(sent)
        code.onEditorAction(EditorInfo.IME_ACTION_GO)
        connect.awaitTexts("no such text")
        // After the right code, the entry must be stored and the screen must finish.
        assertTrue(bo().get("storebox") != null && connect.isFinishing)
    }

    @Test
    fun `a Storebox channel with no account behind it leads to connecting one, created for an address Storebox doesn't know`()
    {
        // Removing the entry from the live record leaves the channel without an account, so
        // opening it is expected to start the connect screen.
        annaOnServer().remove("storebox")
        val storebox = openStorebox()
        val next = storebox.awaitNext()!!
        assertEquals(ConnectStoreboxActivity::class.java.name, next.component?.className)
        val connect = Robolectric.buildActivity(ConnectStoreboxActivity::class.java, next).setup().get()
        connect.awaitTexts("Continue")
        connect.findViewById<TextInputLayout>(R.id.userinfoEmailTil).editText!!.setText("anna.new@example.org")
        connect.findViewById<TextInputLayout>(R.id.userinfoPhoneTil).editText!!.setText("87654321")
        connect.window.decorView.find("Continue")!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        // No code step is awaited here; the screen is expected to finish once the account has been
        // created for the new address.
        while (!connect.isFinishing && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("anna.new@example.org", annaOnServer().getAsJsonObject("storebox")?.getAsJsonObject("profile")?.get("email")?.asString)
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        // The new address must also be among the accounts the backend holds for Storebox.
        assertTrue(state.getAsJsonArray("storeboxAccounts").any { it.asString == "anna.new@example.org" })
    }

    private fun openSettings(): ChannelContentActivity
    {
        val storebox = openStorebox()
        storebox.awaitTexts("Corner Shop")
        // The toolbar's menu item switches this same screen to its settings.
        storebox.findViewById<AppToolbar>(R.id.mainTb).menu.performIdentifierAction(R.id.channelSettings, 0)
        return storebox
    }

    @Test
    fun `the Storebox settings show the profile and the cards, and a card is added on Storebox's page`()
    {
        val storebox = openSettings()
        // The profile text joins the name and the e-mail with a newline, and the card is shown
        // masked.
        val texts = storebox.awaitTexts("Anna Berg\nanna@example.org", "**** 4242", "Add card")
        assertTrue("settings show: $texts", texts.containsAll(listOf("Anna Berg\nanna@example.org", "**** 4242", "Add card")))
        // Empties the queue of started activities so that earlier starts are gone before Add card
        // is clicked.
        while (shadowOf(storebox).nextStartedActivity != null) Unit
        storebox.window.decorView.find("Add card")!!.performClick()
        val add = Robolectric.buildActivity(StoreboxAddCardActivity::class.java, storebox.awaitNext()).setup().get()
        // The card page's address travels as a Link extra keyed by the class's simple name.
        val url = add.intent.getParcelableExtra<Link>(Link::class.java.simpleName)!!.url!!
        // The address must begin with baseUrl followed by storebox/addcard, and the web view must
        // have loaded exactly that address last.
        assertTrue(url, url.startsWith(backend.baseUrl + "storebox/addcard"))
        assertEquals(url, shadowOf(add.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `unlinking Storebox in the settings ends the account's link and closes the channel`()
    {
        val storebox = openSettings()
        storebox.awaitTexts("Unlink")
        storebox.window.decorView.find("Unlink")!!.performClick()
        storebox.awaitTexts("no such text")
        // Unlinking must remove the storebox entry from the record and finish the channel screen.
        assertTrue(annaOnServer().get("storebox") == null && storebox.isFinishing)
    }
}
