/*
 * Drives the debug menu under Robolectric and checks that each screen it opens reaches the app's
 * state. A debug user saved on the user screen is read back from the login repository, together
 * with its stay-logged-in setting. A preference is saved and read back through the preferences
 * screen. The DNSSEC tester reports a result for a typed name. menuOpens checks the menu's
 * entries, clicks one and hands back the intent each screen is built from, so every screen starts
 * as the menu would start it. graph reads the app's dependency component by field name, which lets
 * the tests see what the screens stored. The companion starts a DNS server once and publishes its
 * port and anchor as system properties before any test resolves.
 */
package dk.torberel.app.presentation.ui.debug

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import dk.torberel.app.App
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.domain.config.DnsEndpoint
import dk.torberel.app.domain.state.LoginRepository
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.debug.screens.DebugActivity
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity
import dk.torberel.backend.DnsServer
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/** J51: the debug menu opens the debug users, preferences and DNSSEC tester screens, each doing its work; the tester asks the DNS stand-in. */
@RunWith(RobolectricTestRunner::class)
class DebugJobsTest : BackendTest()
{
    /**
     * Looks up a private field of AppComponent2 by its name through reflection, expects it to hold
     * a javax.inject Provider and returns that provider's get() cast to T without a check. A wrong
     * name throws NoSuchFieldException. A wrong T fails only where the caller uses the value.
     */
    private fun <T> graph(name: String): T = @Suppress("UNCHECKED_CAST")
        ((AppComponent2::class.java.getDeclaredField(name).apply { isAccessible = true }.get((context as App).getAppComponent()) as Provider<*>).get() as T)

    private fun menuOpens(button: String): Intent
    {
        // setup() takes the menu through create, start and resume, so its list is built before its
        // texts are read.
        val menu = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // Waits for the four entries. The assertion that follows makes a missing entry fail with
        // the texts that were actually shown.
        val texts = menu.awaitTexts("Debug users", "Preferences", "DNSSEC tester", "Component test")
        assertTrue("menu shows: $texts", texts.containsAll(listOf("Debug users", "Preferences", "DNSSEC tester", "Component test")))
        // The !! turns a missing button into a failure here rather than a silent no-op.
        menu.window.decorView.find(button)!!.performClick()
        // The intent the click started; !! fails the test if the click started nothing.
        return menu.awaitNext()!!
    }

    @Test
    fun `a debug user saved from the menu is stored with its stay-logged-in setting`()
    {
        // Built from the menu's own intent, so the screen gets whatever extras the menu passes.
        val screen = Robolectric.buildActivity(DebugUserActivity::class.java, menuOpens("Debug users")).setup().get()
        screen.findViewById<EditText>(R.id.nameEt).setText("Debug Dora")
        screen.findViewById<EditText>(R.id.emailEt).setText("dora@example.org")
        screen.findViewById<EditText>(R.id.passwordEt).setText("dora-pass")
        screen.findViewById<CheckBox>(R.id.stayLoggedInCb).isChecked = true
        screen.findViewById<android.view.View>(R.id.saveBtn).performClick()
        // Asks for a text the screen never shows, so the wait cannot end early and the save has
        // the whole wait to finish before the repository is read.
        screen.awaitTexts("no such text")

        // single fails on no match and also on two users with that address, so a duplicated save
        // would fail too.
        val user = graph<LoginRepository>("userManagerProvider").users.single { it.primaryEmail == "dora@example.org" }
        assertEquals("Debug Dora", user.name)
        // The setting is looked up under the id the repository gave the saved user.
        assertTrue(graph<UserSettingsManager>("contactRepository").get(user.id).stayLoggedIn)
    }

    @Test
    fun `a preference saved under a key is read back, and an unknown key reads empty`()
    {
        val screen = Robolectric.buildActivity(HintActivity::class.java, menuOpens("Preferences")).setup().get()
        val key = screen.findViewById<EditText>(R.id.keyEt)
        val value = screen.findViewById<EditText>(R.id.valueEt)
        key.setText("debugKey"); value.setText("on")
        screen.findViewById<android.view.View>(R.id.saveBtn).performClick()
        // Emptying the value field first means the next assertion can only pass if the read filled
        // it in.
        value.setText("")
        screen.findViewById<android.view.View>(R.id.readBtn).performClick()
        assertEquals("on", value.text.toString())
        // The value field still holds the read-back text here, so the empty result on the next
        // read shows that the read overwrote it.
        key.setText("noSuchKey")
        screen.findViewById<android.view.View>(R.id.readBtn).performClick()
        assertEquals("", value.text.toString())
    }

    /** The tester with its defaults cleared and the name typed in added, resolving it with the row's first button. */
    private fun resolveInTester(name: String): String?
    {
        // Built from the menu's intent, which opens the DNSSEC tester.
        val screen = Robolectric.buildActivity(DebugDnssecTesterActivity::class.java, menuOpens("DNSSEC tester")).setup().get()
        // Waits until the default entry is listed, so the clear below acts on a loaded list.
        assertTrue(screen.awaitTexts("demo-mobile-api-se.internal.mailvault.example").contains("demo-mobile-api-se.internal.mailvault.example"))
        val field = screen.findViewById<EditText>(R.id.addEt)
        field.setText(name)
        // The name is already typed when clear runs, so clear empties the list but leaves the
        // typed text for the add that follows.
        screen.findViewById<android.view.View>(R.id.clearBtn).performClick()
        screen.findViewById<android.view.View>(R.id.addBtn).performClick()
        // Emptying the field keeps the input from matching the wait below, so only the added row
        // can satisfy it.
        field.setText("")
        val texts = screen.awaitTexts(name)
        // Dropping everything before the name leaves that row's texts. An exact match means the
        // row is the last thing shown and holds only its two buttons.
        assertEquals("tester shows: $texts", listOf(name, "Copy", "Remove"), texts.dropWhile { it != name })
        screen.window.decorView.find("Copy")!!.performClick()
        // The result comes back as the message of the dialog the click opens.
        return awaitDialogMessage()
    }

    @Test
    fun `the DNSSEC tester resolves a backend's name through the resolver on this machine and finds it signed`()
    {
        // A name the DNS server holds resolves with a Success result.
        assertEquals("The result was: Success", resolveInTester("mailvault.example"))
    }

    @Test
    fun `a name the resolver doesn't hold gives an unknown result`()
    {
        assertEquals("The result was: Unknown", resolveInTester("no-such-name.example"))
    }

    companion object
    {
        // the resolver stand-in, once a run: the app reads its port and zone key on the tester's first resolve
        private val dns = DnsServer.start(0).also {
            // The app reads the server's actual port from this property.
            System.setProperty(DnsEndpoint.PORT_PROPERTY, it.port.toString())
            // The server's anchor goes into a second property next to the port.
            System.setProperty(DnsEndpoint.ANCHOR_PROPERTY, it.anchor)
        }
    }
}
