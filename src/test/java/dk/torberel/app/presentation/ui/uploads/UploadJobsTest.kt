package dk.torberel.app.presentation.ui.uploads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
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
    private fun openUploads(): MainActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Uploads)).setup().get()
    }

    @Test
    fun `the uploads tab shows the storage used of the user's storage`()
    {
        val texts = openUploads().awaitTexts("1.1 GB")
        assertTrue("uploads show: $texts", texts.any { it.endsWith("/ 1.1 GB") })
    }

    @Test
    fun `a file picked in the uploads tab is uploaded and listed among the latest uploads`()
    {
        val main = openUploads()
        main.awaitTexts("1.1 GB")
        val file = File(context.cacheDir, "note.txt").apply { writeText("Receipt for the new bike") }
        main.findViewById<android.view.View>(R.id.uploadBtn).performClick()
        val pick = main.awaitNext()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setDataAndType(Uri.fromFile(file), "text/plain"))
        val opened = main.awaitNext()!!
        val upload = Robolectric.buildActivity(FileUploadActivity::class.java, opened).setup().get()
        assertTrue(upload.awaitTexts("Receipt for the new bike").containsAll(listOf("note.txt", "Inbox")))
        upload.findViewById<EditText>(R.id.titleEt).setText("Bike receipt")
        upload.findViewById<android.view.View>(R.id.uploadBtn).performClick()
        assertTrue(upload.isFinishing)
        shadowOf(main).receiveResult(opened, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        val texts = main.awaitTexts("Bike receipt")
        assertTrue("uploads show: $texts", texts.contains("Bike receipt"))
    }
}
