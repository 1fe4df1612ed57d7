package dk.torberel.app.presentation.ui.uploads.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The uploads: the upload component, and the button that picks a file and opens FileUploadActivity
 * for it. Started with a file as its data (a file shared into the app), it opens that file at once.
 */
class UploadsActivity : BaseActivity()
{
    @Inject
    lateinit var presenter: UploadsView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploads)
        getAppComponent().inject(this)
        presenter.onViewCreated(this)
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.mainnav.uploadsButton
        findViewById<View>(R.id.uploadBtn).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE)
        }
        if (savedInstanceState == null)
        {
            supportFragmentManager.beginTransaction().replace(R.id.containerFl, UploadComponent(), UPLOADS).commitNow()
            intent.data?.let { openFile(it, intent.type) }
        }
    }

    private fun openFile(uri: android.net.Uri, type: String?)
    {
        startActivityForResult(Intent(this, FileUploadActivity::class.java).setDataAndType(uri, type ?: contentResolver.getType(uri)), UPLOAD_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode)
        {
            PICK_FILE -> data.data?.let { openFile(it, data.type) }
            UPLOAD_FILE -> (supportFragmentManager.findFragmentByTag(UPLOADS) as? UploadComponent)?.upload(
                data.getStringExtra(FileUploadActivity.TITLE) ?: "",
                data.getStringExtra(FileUploadActivity.BODY) ?: "",
                data.getStringExtra(FileUploadActivity.FOLDER) ?: ""
            )
        }
    }

    companion object
    {
        private const val PICK_FILE = 1
        private const val UPLOAD_FILE = 2
        private const val UPLOADS = "uploads"
    }
}
