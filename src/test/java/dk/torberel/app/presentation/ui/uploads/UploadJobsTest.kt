/*
 * Robolectric tests of the uploads tab, run against the backend that BackendTest sets up. Each
 * test logs in or restores a session, then builds each screen from the intent that the previous
 * screen started, which it gets from awaitNext. The chain is MainActivity, then the content
 * picker, then FileUploadActivity, or for a share it is PastaActivity, then UploadsActivity, then
 * FileUploadActivity. Results of started activities are handed back by hand with the shadow's
 * receiveResult, against the same intent that started them.
 */
package dk.torberel.app.presentation.ui.uploads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.pasta.activity.PastaActivity
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J46 and J47: the uploads tab shows the storage used and the latest uploads, and a file picked there is uploaded. */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest : BackendTest()
{
    /**
     * Logs in through the form and builds MainActivity opened on the uploads tab. The default
     * account is the one whose upload is accepted in the test below.
     */
    private fun openUploads(user: String = "anna@example.org", password: String = "anna-pass1"): MainActivity
    {
        logInThroughTheForm(user, password).awaitNext()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Uploads)).setup().get()
    }

    @Test
    fun `the uploads tab shows the storage used of the user's storage`()
    {
        val texts = openUploads().awaitTexts("1.1 GB")
        // The storage line reads used amount, a slash, then the total, so only its end, the total
        // 1.1 GB, is checked.
        assertTrue("uploads show: $texts", texts.any { it.endsWith("/ 1.1 GB") })
    }

    /** Picks a text file with the uploads tab's button; gives the upload screen opened for it and its intent. */
    private fun pickFile(main: MainActivity, name: String, text: String): Pair<FileUploadActivity, Intent>
    {
        // The file lives in the app's cache dir so that a file URI can point the upload screen at
        // real content.
        val file = File(context.cacheDir, name).apply { writeText(text) }
        main.findViewById<View>(R.id.uploadBtn).performClick()
        val pick = main.awaitNext()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Stands in for the picker's answer: a text/plain file URI delivered to main as the result
        // of the pick intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setDataAndType(Uri.fromFile(file), "text/plain"))
        val opened = main.awaitNext()!!
        // The intent is returned as well, so the upload screen's result can later be sent back to
        // main against that same request.
        return Robolectric.buildActivity(FileUploadActivity::class.java, opened).setup().get() to opened
    }

    @Test
    fun `a file picked in the uploads tab is uploaded and listed among the latest uploads`()
    {
        val main = openUploads()
        val (upload, opened) = pickFile(main, "note.txt", "Receipt for the new bike")
        // The preview shows the file's content, with the file name and Inbox beside it.
        assertTrue(upload.awaitTexts("Receipt for the new bike").containsAll(listOf("note.txt", "Inbox")))
        upload.findViewById<EditText>(R.id.titleEt).setText("Bike receipt")
        upload.findViewById<View>(R.id.uploadBtn).performClick()
        // An accepted upload finishes the upload screen at once.
        assertTrue(upload.isFinishing)
        // Main only refreshes its latest uploads once it gets the upload screen's result code and
        // data, as the answer to the intent that opened it.
        shadowOf(main).receiveResult(opened, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        val texts = main.awaitTexts("Bike receipt")
        assertTrue("uploads show: $texts", texts.contains("Bike receipt"))
    }

    @Test
    fun `an unverified user's upload is refused`()
    {
        val main = openUploads("bo@example.org", "bo-pass2")
        val (upload, _) = pickFile(main, "bo.txt", "Bo's file")
        upload.awaitTexts("Bo's file")
        upload.findViewById<View>(R.id.uploadBtn).performClick()
        // A refused upload leaves the screen open.
        assertFalse(upload.isFinishing)
        // Logging in on the API as the same user lets getUploads confirm from the server side that
        // nothing was stored.
        logIn("bo@example.org", "bo-pass2")
        assertEquals(emptyList<Any>(), runBlocking { api.getUploads().body() })
    }

    @Test
    fun `a file shared into the app opens for upload`()
    {
        // The share path starts with a session from savedSession instead of the login form.
        savedSession("anna@example.org", "anna-pass1")
        val file = File(context.cacheDir, "shared.txt").apply { writeText("Shared from another app") }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        // Each screen forwards the shared stream by starting the next one, so the built activities
        // follow the intents from awaitNext.
        val pasta = Robolectric.buildActivity(PastaActivity::class.java, share).setup().get()
        val uploads = Robolectric.buildActivity(UploadsActivity::class.java, pasta.awaitNext()).setup().get()
        val upload = Robolectric.buildActivity(FileUploadActivity::class.java, uploads.awaitNext()).setup().get()
        val texts = upload.awaitTexts("Shared from another app")
        assertTrue("upload shows: $texts", texts.containsAll(listOf("shared.txt", "Shared from another app")))
    }
}
