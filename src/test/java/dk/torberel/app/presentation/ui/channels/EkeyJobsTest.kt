/*
 * Opens the eKey vault as a user would: from the channels tab, through the channel's two screens,
 * to the vault screen, then unlocks it with a PIN. The first test adds a note and checks that it
 * is listed. It also checks that the backend holds the vault only as a string lacking the note's
 * value, then reopens the note and edits it. The second test unlocks once with one PIN, opens the
 * vault anew and enters another PIN, expecting the vault to stay locked. awaitView polls the main
 * looper, so each step waits for the screen before the next view is looked up.
 */
package dk.torberel.app.presentation.ui.channels

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J39: the eKey vault opens with a PIN, and an item added to it is kept, sealed, on the server; an item tapped opens and is edited. */
@RunWith(RobolectricTestRunner::class)
class EkeyJobsTest : BackendTest()
{
    private fun openVault(): EkeyContentActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Channels)).setup().get()
        main.awaitTexts("eKey")
        main.window.decorView.find("eKey")!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(ChannelContentActivity::class.java, main.awaitNext()).setup().get()
        // an installed channel opens by itself once it is loaded (its Open is disabled until then)
        val channel = Robolectric.buildActivity(ChannelContentActivity::class.java, opening.awaitNext()).setup().get()
        // The channel screen in turn starts the vault screen, which is built from that intent.
        val vault = Robolectric.buildActivity(EkeyContentActivity::class.java, channel.awaitNext()).setup().get()
        vault.awaitTexts("Open")
        // The PIN field only appears after this click, which is why enterPin waits for it.
        vault.window.decorView.find("Open")!!.performClick()
        return vault
    }

    /** Waits up to ten seconds for the screen to hold the view. */
    private fun <T : android.view.View> EkeyContentActivity.awaitView(id: Int): T?
    {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop idles the main looper and sleeps 20 ms between checks. On timeout, the final
        // findViewById returns null and the callers' !! fail there.
        while (findViewById<T>(id) == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return findViewById(id)
    }

    private fun EkeyContentActivity.enterPin(pin: String)
    {
        // The DONE editor action submits the PIN as the keyboard's button would. The looper is
        // then idled once so the submission is handled before the caller goes on.
        awaitView<EditText>(R.id.pinEt)!!.apply { setText(pin); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun annaOnServer(): JsonObject
    {
        // Same reflective lookup as in the other tests, returning the user's live record from the
        // backend's private state.
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        return state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "anna@example.org" }
    }

    @Test
    fun `an item added to the vault opened with a PIN is listed and kept sealed on the server, and opened and edited`()
    {
        val vault = openVault()
        vault.enterPin("1234")
        vault.awaitView<android.view.View>(R.id.addBtn)!!.performClick()
        vault.awaitTexts("Note")
        vault.window.decorView.find("Note")!!.tappable()!!.performClick()
        vault.awaitView<EditText>(R.id.titleEt)!!.setText("Door code")
        vault.findViewById<EditText>(R.id.valueEt).setText("4711")
        vault.findViewById<android.view.View>(R.id.saveBtn).performClick()

        // Waits for the list to come back after saving before its texts are read.
        vault.awaitView<android.view.View>(R.id.recyclerView)
        val texts = vault.awaitTexts("Door code", "NOTE")
        assertTrue("vault shows: $texts", texts.containsAll(listOf("Door code", "NOTE")))
        val sealed = annaOnServer().get("ekeyVault").asString
        assertNotNull(annaOnServer().get("ekeyMasterkey"))
        // The stored vault string must not contain the value typed in, so the value is not kept as
        // entered.
        assertFalse(sealed.contains("4711"))

        vault.window.decorView.find("Door code")!!.tappable()!!.performClick()
        val title = vault.awaitView<EditText>(R.id.titleEt)!!
        assertEquals(listOf("Door code", "4711"), listOf(title.text.toString(), vault.findViewById<EditText>(R.id.valueEt).text.toString()))
        title.setText("Gate code")
        vault.findViewById<android.view.View>(R.id.saveBtn).performClick()
        vault.awaitView<android.view.View>(R.id.recyclerView)
        val edited = vault.awaitTexts("Gate code")
        // Exactly one shown text may end in " code", so the edit replaced the old title rather
        // than adding a second item.
        assertEquals(listOf("Gate code"), edited.filter { it.endsWith(" code") })
    }

    @Test
    fun `a wrong PIN keeps the vault closed`()
    {
        // The first opening sets up the vault with 1234; the vault is then opened again from
        // log-in.
        openVault().enterPin("1234")
        val again = openVault()
        again.enterPin("9999")
        // Awaiting a text that never appears lets the wait run to its end, giving the wrong PIN
        // time to be handled.
        again.awaitTexts("no such text")
        assertNotNull(again.findViewById<EditText>(R.id.pinEt))
        // The PIN field must still be there and the add button must never appear.
        assertNull(again.findViewById<android.view.View>(R.id.addBtn))
    }
}
