package dk.torberel.app.pasta.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity
import javax.inject.Inject

/**
 * Receives a file shared into the app (ACTION_SEND with EXTRA_STREAM, or ACTION_VIEW with data) and
 * hands it to the uploads, which open it for upload.
 */
class PastaActivity : BaseActivity()
{
    @Inject
    lateinit var presenter: PastaView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        presenter.onViewCreated(this)
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: intent.data
        if (uri != null)
        {
            startActivity(Intent(this, UploadsActivity::class.java).setDataAndType(uri, intent.type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
        finish()
    }
}
