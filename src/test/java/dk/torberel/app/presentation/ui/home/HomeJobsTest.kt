package dk.torberel.app.presentation.ui.home

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.backend.BackendServer
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J17: the home dashboard of a user who logged in shows the backend's latest messages, its channels
 * with their home content, a system folder's preview, and whether there are notifications.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : BackendTest()
{
    /** Waits up to ten seconds, running the screens' work, until the condition holds. */
    private fun until(done: () -> Boolean)
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun `home shows the latest messages, each channel's home content and the inbox's preview, which opens the inbox`()
    {
        val main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()).setup().get()
        fun shown(id: Int) = visibleTexts(main.findViewById(id))
        // the pinned channel's control on Home itself, every channel's in the channel control
        fun balance(value: String) = listOf("Balance", "Current account", value)
        fun controls(value: String) = listOf("Bank overview", "Storebox", "eKey", "Card payments") + balance(value) + listOf("Receipts", "Vault", "Payments")
        until { shown(R.id.homeControlsLl) == balance("1,024.00") && shown(R.id.homeChannelControlFcv) == controls("1,024.00") }
        assertEquals(balance("1,024.00"), shown(R.id.homeControlsLl))
        assertEquals(controls("1,024.00"), shown(R.id.homeChannelControlFcv))
        assertTrue(shown(R.id.homeMessagesRv).containsAll(listOf("Tax assessment", "North Bank")))
        // the user has a notification: the toolbar's way to the notification centre says so
        val notifications = main.findViewById<Toolbar>(R.id.mainTb).menu.findItem(R.id.actionNotificationCenter)
        until { notifications.title == "New notifications" }
        assertEquals("New notifications", notifications.title)

        // a value changed on the server shows after a pull to refresh
        val state = BackendServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        state.getAsJsonArray("channels")[0].asJsonObject.getAsJsonObject("homeContent").getAsJsonObject("control")
            .getAsJsonArray("items")[0].asJsonObject.addProperty("text", "2,048.00")
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.homeRefreshSrl)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until { shown(R.id.homeControlsLl) == balance("2,048.00") && shown(R.id.homeChannelControlFcv) == controls("2,048.00") }
        assertEquals(balance("2,048.00"), shown(R.id.homeControlsLl))
        assertEquals(controls("2,048.00"), shown(R.id.homeChannelControlFcv))

        // the inbox's preview: its newest messages, and a tap on it opens its mail list
        until { "Tax assessment" in shown(R.id.homeFolderPreviewFcv) }
        assertEquals(listOf("Inbox", "Tax Agency", "Tax assessment", "Dec 12, 2026", "North Bank", "Annual statement", "Dec 10, 2026",
            "City Council", "Bin collection", "Dec 8, 2026"), shown(R.id.homeFolderPreviewFcv).take(10))
        main.findViewById<View>(R.id.homeFolderPreviewFcv).find("Inbox")!!.tappable()!!.performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(MailListActivity::class.java.name, list?.component?.className)
        assertEquals(100, (list.getSerializableExtra("folder") as Folder).id)
    }
}
