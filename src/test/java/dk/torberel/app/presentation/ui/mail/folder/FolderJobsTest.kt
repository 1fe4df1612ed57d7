package dk.torberel.app.presentation.ui.mail.folder

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.presentation.base.SheetComponentActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf

/** J19-J21: the user's folders, a folder's messages, and a folder made. */
@RunWith(RobolectricTestRunner::class)
class FolderJobsTest : BackendTest()
{
    /** The folders screen as the mail tab's folder button opens it. */
    private fun openFolders(): NewFolderActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Annual statement")
        assertTrue(shadowOf(main).clickMenuItem(R.id.inbox_folder))
        return Robolectric.buildActivity(NewFolderActivity::class.java, main.awaitNext()).setup().get()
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

    @Test
    fun `a folder made under all folders is kept by the server, and one without a name is not`()
    {
        val folders = openFolders()
        folders.awaitShown("All senders")
        folders.findViewById<View>(R.id.folderEpoxyRv).find("Folders")!!.tappable()!!.performClick()
        folders.awaitShown("Bills")
        folders.findViewById<View>(R.id.foldersFab).performClick()
        val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, folders.awaitNext()).setup().get()
        val save = sheet.findViewById<Button>(R.id.newFolderSaveBtn)
        save.performClick()
        sheet.findViewById<EditText>(R.id.newFolderNameEt).setText("Receipts")
        save.performClick()
        for (i in 0 until 200) { if (sheet.isFinishing) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(sheet.isFinishing)
        logIn("anna@example.org", "anna-pass1")
        val names = runBlocking { api.getFolders(null).body()!!.map { it.name } }
        assertEquals(1, names.count { it == "Receipts" })
        assertFalse(names.contains(""))
    }

    /** Waits for the texts while the clock runs, as the folder lists build their rows a moment after the data comes. */
    private fun Activity.awaitShown(vararg wanted: String): List<String>
    {
        for (i in 0 until 200)
        {
            if (visibleTexts(window.decorView).containsAll(wanted.toList())) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return visibleTexts(window.decorView)
    }
}
