package dk.torberel.app.presentation.ui.mail.folder.screens

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment
import no.torberel.activities.R

/**
 * The folders in a screen of their own. Started with the "pick" extra it returns the chosen
 * folder under "res"; "override_user" is handed on to the folder list.
 */
class FolderPickerActivity : BaseActivity() {

    lateinit var view: FolderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder_picker)
        getAppComponent().inject(this)

        findViewById<Toolbar>(R.id.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { finish() }
        }
        view.onViewCreated(this)

        if (savedInstanceState == null) {
            val folders = FolderComponentFragment().apply {
                arguments = bundleOf("override_user" to intent.getBooleanExtra("override_user", false))
            }
            supportFragmentManager.beginTransaction().replace(R.id.folderPickerContainerFl, folders).commit()
        }
    }
}
