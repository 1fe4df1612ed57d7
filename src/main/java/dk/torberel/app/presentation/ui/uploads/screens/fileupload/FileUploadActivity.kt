/*
 * Shows one file for upload and hands the user's choices back to the activity that started it;
 * this screen does not upload anything itself. onCreate injects its fields, wires the toolbar and
 * the OK button, hands the view to the presenter, then passes the intent's URI and type to
 * presenter.showAlert. The presenter answers through the FileUploadView methods, which show a
 * preview, the file name and the folder. showFolder stores the folder in a field, and upload reads
 * it when it builds the result intent from the name, title, body and folder.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import kotlin.concurrent.thread
import no.torberel.activities.R

/**
 * One file to upload (the intent's data and type): a preview, its title and text, and the folder
 * it goes to. Uploading hands these back to the caller as the result.
 */
class FileUploadActivity : BaseActivity(), FileUploadView
{
    @Inject
    lateinit var presenter: FileUploadPresenterView

    @Inject
    lateinit var formatter: TorberelFormatter

    // Null until the presenter calls showFolder, in which case upload sends an empty folder name
    // and id 0.
    private var folder: Folder? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_upload)
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
            setNavigationOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.uploadBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener { upload() }
        }
        presenter.onViewCreated(this)
        val uri = intent.data
        // Without a file URI, only the empty state shows and showAlert is never called.
        if (uri == null) showEmptyState() else presenter.showAlert(uri.toString(), intent.type)
    }

    private fun upload()
    {
        // A refused upload shows an error and leaves the activity open with no result set.
        if (!presenter.isUploadAllowed())
        {
            showError(ViewError(Translation.error.errorTitle, Translation.error.unknownError, true, false))
            return
        }
        // This is the name as shown by showFileName, which is the last path segment of the URI.
        val fileName = findViewById<TextView>(R.id.fileNameTv).text.toString()
        val title = findViewById<EditText>(R.id.titleEt).text.toString().trim()
        // Example: a title of "  " trims to empty, so a file shown as "report.pdf" is sent with
        // the title "report.pdf". The caller reads these extras under the companion's keys.
        setResult(Activity.RESULT_OK, Intent().setDataAndType(intent.data, intent.type)
            .putExtra(TITLE, title.ifEmpty { fileName })
            .putExtra(BODY, findViewById<EditText>(R.id.bodyEt).text.toString().trim())
            .putExtra(FOLDER, folder?.name ?: "")
            .putExtra(FOLDER_ID, folder?.id ?: 0))
        finish()
    }

    // The presenter picks the preview by the file's type: an image, a web page, plain text or none.
    override fun showImagePreview(uri: String)
    {
        findViewById<ImageView>(R.id.previewIv).apply { isVisible = true; setImageURI(Uri.parse(uri)) }
    }

    override fun showWebPreview(uri: String)
    {
        findViewById<WebView>(ViewIds.webView).apply { isVisible = true; loadUrl(uri) }
    }

    override fun showTextPreview(uri: String)
    {
        // The file is read on a background thread, and the text view is then set back on the UI
        // thread.
        thread {
            val text = try
            {
                // If the stream can't be opened or read, the result is null, and the preview shows
                // with no text.
                contentResolver.openInputStream(Uri.parse(uri))?.use { it.bufferedReader().readText() }
            }
            catch (e: Exception)
            {
                null
            }
            runOnUiThread {
                // Skipped if the activity was destroyed while the file was being read, since its
                // views are gone by then.
                if (!isDestroyed) findViewById<TextView>(R.id.previewTv).apply { isVisible = true; this.text = text }
            }
        }
    }

    override fun showEmptyState()
    {
        findViewById<View>(R.id.emptyTv).isVisible = true
    }

    override fun showFileName(fileName: String)
    {
        findViewById<TextView>(R.id.fileNameTv).text = Uri.parse(fileName).lastPathSegment ?: fileName
    }

    override fun showFolder(folder: Folder)
    {
        // Kept for upload, which puts this folder's name and id into the result.
        this.folder = folder
        findViewById<TextView>(R.id.folderTv).text = folder.name
    }

    companion object
    {
        // These are the extra keys of the result intent built by upload, and the caller must read
        // them under the same names.
        const val TITLE = "title"
        const val BODY = "body"
        const val FOLDER = "folder"
        const val FOLDER_ID = "folderId"
    }
}
