package dk.torberel.app.presentation.ui.uploads.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The uploads on a screen of their own. Started with a file as its data (a file shared into the
 * app), it hands the file to the upload component, which opens it for upload.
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
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = Translation.mainnav.uploadsButton
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        if (savedInstanceState == null)
        {
            val component = UploadComponent()
            intent.data?.let { component.arguments = bundleOf(UploadComponent.FILE to it, UploadComponent.TYPE to intent.type) }
            supportFragmentManager.beginTransaction().replace(R.id.containerFl, component).commit()
        }
    }
}
