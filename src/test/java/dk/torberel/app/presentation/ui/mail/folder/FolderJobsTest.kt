/*
 * Drives the folders screen opened from the mail tab's folder menu item: listing folders, opening
 * one, selecting messages to delete or move, and making, renaming and deleting folders through a
 * sheet. Robolectric does not start or stop activities, or pass results between them, on its own.
 * The tests build each next activity from the intent awaitNext returns and feed results back with
 * receiveResult. They also pause and resume the folders screen around each sheet through the saved
 * controller. After acting through the screen, most tests log in through the API client and check
 * what the server now holds.
 */
package dk.torberel.app.presentation.ui.mail.folder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActionType
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import dk.torberel.app.presentation.widgets.AppToolbar
import android.view.View
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import dk.torberel.app.network.BackendTest
import java.time.Duration
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** J19-J21: the user's folders, a folder's messages, and a folder made. */
@RunWith(RobolectricTestRunner::class)
class FolderJobsTest : BackendTest()
{
    /** The folders screen, which a sheet opened from it covers (pauses) until the sheet closes. */
    private lateinit var screen: ActivityController<NewFolderActivity>

    /** The folders screen as the mail tab's folder button opens it. */
    private fun openFolders(): NewFolderActivity
    {
        // The form login has to finish before the main activity loads, or the mail tab would have
        // no session.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Annual statement")
        // clickMenuItem returns true only if the item was handled, so a missing folder menu item
        // fails here.
        assertTrue(shadowOf(main).clickMenuItem(R.id.inbox_folder))
        // The controller is kept so that openSheet and awaitClosed can pause and resume this
        // screen later. Those helpers need openFolders to have run first.
        screen = Robolectric.buildActivity(NewFolderActivity::class.java, main.awaitNext()).setup()
        return screen.get()
    }

    /** The sheet the folders screen opened, over it. */
    private fun NewFolderActivity.openSheet(): SheetComponentActivity =
        Robolectric.buildActivity(SheetComponentActivity::class.java, awaitNext()).setup().get().also { screen.pause() }

    /** Waits for the sheet to close; the folders screen shows again. */
    private fun SheetComponentActivity.awaitClosed()
    {
        // Up to 200 rounds of idling and 20 ms sleeps, about 4 s, for the sheet to finish itself
        // after saving or deleting.
        for (i in 0 until 200) { if (isFinishing) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(isFinishing)
        // Resuming the folders screen lets its resume handling run, as it would after a real sheet
        // closed.
        screen.resume()
    }

    @Test
    fun `the folders screen lists the user's folders and opens one with its messages`()
    {
        val folders = openFolders()
        val texts = folders.awaitShown("Inbox", "Archive", "Sent")
        folders.window.decorView.find("Archive")!!.tappable()!!.performClick()
        val archive = folders.awaitShown("Garden photo")
        assertTrue("folders show: $texts", texts.containsAll(listOf("Inbox", "Archive", "Sent")) && !texts.contains("Deleted"))
        assertTrue("archive shows: $archive", archive.contains("Garden photo") && !archive.contains("Tax assessment"))
    }

    /** The inbox's details (on the shared tab: the shared mailbox's) with the message selected and the selection's actions asked for; gives the actions' intent. */
    private fun selectInInbox(folders: NewFolderActivity, subject: String, shared: Boolean = false): Intent
    {
        folders.awaitShown("Inbox")
        // The second tab lists the shared mailbox. Waiting for the owner and an Inbox means the
        // tap below hits the shared inbox, not the user's own.
        if (shared) folders.getTabLayout().getTabAt(1)!!.select().also { folders.awaitShown("Bo Berg", "Inbox") }
        folders.window.decorView.find("Inbox")!!.tappable()!!.performClick()
        folders.awaitShown(subject)
        // Edit mode turns a tap on a message into selecting it rather than opening it.
        assertTrue(shadowOf(folders).clickMenuItem(R.id.folder_edit))
        folders.awaitShown(subject)
        folders.window.decorView.find(subject)!!.tappable()!!.performClick()
        // The button asks for the selection's actions. awaitNext gives the intent for that
        // overlay, whose result the tests deliver.
        folders.findViewById<View>(R.id.foldersDetailsFab).performClick()
        return folders.awaitNext()!!
    }

    /** Waits up to five seconds for the server to hold just these subjects in the folder (in the mailbox of the user with that id, shared with anna). */
    private fun assertServerHolds(subjects: List<String>, folderId: Int, userId: Int? = null)
    {
        // Logs the API client in so the check can read the server directly, apart from the app
        // screens.
        logIn("anna@example.org", "anna-pass1")
        var held = listOf<String>()
        for (i in 0 until 100)
        {
            // The comparison is an exact list match, so order matters and extra messages fail. 100
            // tries with 50 ms sleeps give at least 5 s.
            held = runBlocking { api.getFolderMessages(folderId, userId, null, null, null).body()!!.map { it.subject } }
            if (held == subjects) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(subjects, held)
    }

    @Test
    fun `messages selected in a folder are deleted from the server`()
    {
        val folders = openFolders()
        val overlay = selectInInbox(folders, "Tax assessment")
        // Answers the action overlay as if delete was chosen. The screen then deletes the selected
        // message.
        shadowOf(folders).receiveResult(overlay, Activity.RESULT_OK, Intent().putExtra("res", OverlayActionType.DELETE))
        // The inbox, folder 100, must keep the other nine seeded messages in this order.
        assertServerHolds(listOf("Annual statement", "Bin collection", "Meter reading", "Greetings from a neighbour", "Public notice", "Protected letter",
            "Held back invoice", "Recalled letter", "Receipt requested"), 100)
    }

    @Test
    fun `messages selected in a folder of a mailbox shared with the user are deleted from that mailbox`()
    {
        val folders = openFolders()
        val overlay = selectInInbox(folders, "Welcome", shared = true)
        shadowOf(folders).receiveResult(overlay, Activity.RESULT_OK, Intent().putExtra("res", OverlayActionType.DELETE))
        // The shared inbox, folder 200 of user 2, held only the selected message and must end
        // empty.
        assertServerHolds(listOf(), 200, 2)
    }

    @Test
    fun `messages selected in a folder are moved into the folder picked for them`()
    {
        val folders = openFolders()
        val overlay = selectInInbox(folders, "Tax assessment")
        shadowOf(folders).receiveResult(overlay, Activity.RESULT_OK, Intent().putExtra("res", OverlayActionType.MOVE))
        // Choosing move makes the folders screen start a folder picker, which is built from that
        // intent below.
        val select = folders.awaitNext()!!
        val picker = Robolectric.buildActivity(NewFolderActivity::class.java, select).setup().get()
        picker.awaitShown("Bills")
        picker.window.decorView.find("Bills")!!.tappable()!!.performClick()
        assertTrue(shadowOf(picker).clickMenuItem(R.id.folder_done))
        assertTrue(picker.isFinishing)
        // The picker's own result code and intent are handed back to the folders screen, which
        // then moves the message.
        shadowOf(folders).receiveResult(select, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Folder 110 is Bills, and it must hold only the moved message.
        assertServerHolds(listOf("Tax assessment"), 110)
    }

    @Test
    fun `a folder holding more than a page of messages loads the next page as it is scrolled`()
    {
        logIn("anna@example.org", "anna-pass1")
        val scans = MultipartBody.Builder().setType(MultipartBody.FORM)
        repeat(20) { scans.addFormDataPart("scan", "Scan $it.txt", "scan".toRequestBody()) }
        // Uploads 20 small files to folder 101 as multipart parts named "scan" before the screen
        // opens. The response is closed because only its side effect is needed.
        client.newCall(Request.Builder().url(backend.baseUrl + "mail/folders/101/messages").put(scans.build()).build()).execute().close()
        val folders = openFolders()
        folders.awaitShown("Archive")
        folders.window.decorView.find("Archive")!!.tappable()!!.performClick()
        // The newest upload appearing means the first page has loaded.
        folders.awaitShown("Scan 19.txt")
        val list = folders.findViewById<RecyclerView>(R.id.folderDetailsEpoxyRv)
        // All 20 uploads plus the seeded "Garden photo", which sorts after them and so proves
        // paging reached the end.
        val wanted = (0 until 20).map { "Scan $it.txt" } + "Garden photo"
        // Texts are gathered into a set because rows scrolled out of view are recycled and vanish
        // from the list.
        val seen = mutableSetOf<String>()
        // Up to 300 scrolls of 100 px. Each advances the clock 50 ms so the next page can be
        // requested and bound.
        for (i in 0 until 300)
        {
            seen += visibleTexts(list)
            if (seen.containsAll(wanted)) break
            list.scrollBy(0, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("seen: $seen", seen.containsAll(wanted))
    }

    @Test
    fun `the shared tab lists the folders of a mailbox shared with the user`()
    {
        val folders = openFolders()
        folders.awaitShown("All senders")
        folders.getTabLayout().getTabAt(1)!!.select()
        val texts = folders.awaitShown("Bo Berg", "Inbox")
        // "Bills" is one of the user's own folders, so its absence shows the tab lists only the
        // shared mailbox.
        assertTrue("shared tab shows: $texts", texts.containsAll(listOf("Bo Berg", "Inbox")) && !texts.contains("Bills"))
    }

    /** All folders, opened from the folders screen. */
    private fun openAllFolders(): NewFolderActivity
    {
        val folders = openFolders()
        folders.awaitShown("All senders")
        // The "Folders" row inside the folder list opens the full folder list, which shows the
        // nested folders.
        folders.findViewById<View>(R.id.folderEpoxyRv).find("Folders")!!.tappable()!!.performClick()
        folders.awaitShown("Bills")
        return folders
    }

    @Test
    fun `searching all folders lists only the folders whose names match`()
    {
        val folders = openAllFolders()
        // The second toolbar menu item here is the search.
        val search = folders.findViewById<AppToolbar>(R.id.mainTb).menu.getItem(1)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("paid", true)
        var texts = visibleTexts(folders.findViewById(R.id.all_folders_rv))
        for (i in 0 until 200)
        {
            // Passes once the nested "Paid" matches and "Archive" has been filtered out.
            if ("Paid" in texts && "Archive" !in texts) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            texts = visibleTexts(folders.findViewById(R.id.all_folders_rv))
        }
        assertTrue("all folders show: $texts", "Paid" in texts && "Archive" !in texts)
    }

    @Test
    fun `a folder made inside one picked in the folder picker is kept there, and one without a name is not made`()
    {
        val folders = openAllFolders()
        folders.findViewById<View>(R.id.foldersFab).performClick()
        val sheet = folders.openSheet()
        sheet.findViewById<View>(R.id.newFolderParentTv).performClick()
        val pick = sheet.awaitNext()!!
        val picker = Robolectric.buildActivity(FolderPickerActivity::class.java, pick).setup().get()
        picker.awaitShown("Bills")
        picker.window.decorView.find("Bills")!!.tappable()!!.performClick()
        val menu = picker.findViewById<AppToolbar>(R.id.mainTb).menu as MenuBuilder
        // Runs the toolbar's last menu item, which confirms the picked folder and finishes the
        // picker.
        menu.performItemAction(menu.getItem(menu.size() - 1), 0)
        assertTrue(picker.isFinishing)
        // The picked folder goes back to the new-folder form that asked for it.
        shadowOf(sheet).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The form shows the picked parent before the name is entered.
        assertTrue(sheet.awaitTexts("Bills").contains("Bills"))
        sheet.findViewById<View>(R.id.newFolderSaveBtn).performClick()
        // Saving with an empty name must leave the sheet open and make no folder.
        assertFalse(sheet.isFinishing)
        sheet.findViewById<EditText>(R.id.newFolderNameEt).setText("Receipts")
        sheet.findViewById<View>(R.id.newFolderSaveBtn).performClick()
        sheet.awaitClosed()
        assertTrue(folders.awaitShown("Receipts").contains("Receipts"))
        logIn("anna@example.org", "anna-pass1")
        val bills = runBlocking { api.getFolders(null).body()!!.first { it.name == "Bills" } }
        // The new folder must appear among Bills' subfolders, not at the top level.
        assertTrue("bills holds: ${bills.folders}", bills.folders.any { it.name == "Receipts" })
    }

    @Test
    fun `a folder tapped in edit mode is renamed`()
    {
        val folders = openAllFolders()
        // In edit mode, a tap on a folder opens its edit sheet rather than its messages.
        assertTrue(shadowOf(folders).clickMenuItem(R.id.folder_edit))
        folders.window.decorView.find("Paid")!!.tappable()!!.performClick()
        val sheet = folders.openSheet()
        sheet.findViewById<EditText>(R.id.newFolderNameEt).setText("Paid bills")
        sheet.findViewById<View>(R.id.newFolderSaveBtn).performClick()
        sheet.awaitClosed()
        assertTrue(folders.awaitShown("Paid bills").contains("Paid bills"))
        logIn("anna@example.org", "anna-pass1")
        val bills = runBlocking { api.getFolders(null).body()!!.first { it.name == "Bills" } }
        // Bills must now hold only the renamed subfolder.
        assertEquals(listOf("Paid bills"), bills.folders.map { it.name })
    }

    @Test
    fun `a folder tapped in edit mode is deleted with its subfolders`()
    {
        val folders = openAllFolders()
        assertTrue(shadowOf(folders).clickMenuItem(R.id.folder_edit))
        folders.window.decorView.find("Bills")!!.tappable()!!.performClick()
        val sheet = folders.openSheet()
        // Deleting Bills takes its subfolder Paid with it.
        sheet.findViewById<View>(R.id.newFolderDeleteBtn).performClick()
        sheet.awaitClosed()
        // Polls until Bills leaves the screen, about 10 s of looper time at most.
        var shown = visibleTexts(folders.window.decorView)
        for (i in 0 until 200)
        {
            if ("Bills" !in shown) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = visibleTexts(folders.window.decorView)
        }
        assertTrue("folders show: $shown", "Bills" !in shown && "Inbox" in shown)
        logIn("anna@example.org", "anna-pass1")
        val names = runBlocking { api.getFolders(null).body()!!.map { it.name } }
        // Reads the server's top-level folders. Inbox must remain, and neither Bills nor Paid may
        // be listed.
        assertTrue("folders: $names", "Inbox" in names && "Bills" !in names && "Paid" !in names)
    }

    /** Waits for the texts while the clock runs, as the folder lists build their rows a moment after the data comes. */
    private fun Activity.awaitShown(vararg wanted: String): List<String>
    {
        // Up to 200 rounds of 50 ms looper time and 20 ms sleeps. The texts are returned even on
        // timeout, and callers assert on them.
        for (i in 0 until 200)
        {
            if (visibleTexts(window.decorView).containsAll(wanted.toList())) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return visibleTexts(window.decorView)
    }
}
