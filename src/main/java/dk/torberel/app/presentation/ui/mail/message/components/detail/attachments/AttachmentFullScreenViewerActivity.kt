/*
 * Shows one message attachment full screen. onCreate injects the presenter, attaches this activity
 * as its view and passes the "content", "filename" and "mimetype" extras to presenter.openFile.
 * The view callbacks each set up the toolbar and add a viewer fragment (HTML, PDF, image or text)
 * into containerFl, and they remember that fragment. The toolbar options item opens an overlay
 * menu under request code 1454. A PRINT result goes to the remembered fragment, and a SHARE_SHEET
 * result calls presenter.close.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActionType
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayMenuItem
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.openExternalFile
import javax.inject.Inject
import no.torberel.activities.R

class AttachmentFullScreenViewerActivity: BaseActivity(), AttachmentFullScreenView
{
    @Inject
    lateinit var presenter: AttachmentFullScreenPresenter

    // Set by each viewer callback to the fragment it just added. It stays null until then, so a
    // PRINT choice before any viewer exists does nothing.
    private var currentFragment: Fragment? = null
    private val printOptions = arrayListOf(OverlayMenuItem(OverlayActionType.PRINT))
    // Only the PDF viewer path offers SHARE_SHEET next to PRINT.
    private val printAndShareOptions = arrayListOf(OverlayMenuItem(OverlayActionType.PRINT), OverlayMenuItem(OverlayActionType.SHARE_SHEET))

    // Replaces any existing arguments with a fresh Bundle holding the filename under the key
    // "URI", then returns the same fragment instance.
    private fun addFilenameArgument(fragment: Fragment, filename: String): Fragment
    {
        val args = Bundle()
        args.putString("URI", filename)
        fragment.arguments = args
        return fragment
    }

    // Each call adds one more options item to the toolbar menu, and nothing here removes the
    // earlier ones.
    private fun setupToolbar(name: String?, options: ArrayList<OverlayMenuItem>)
    {
        val toolbar = findViewById<AppToolbar>(R.id.mainTb)
        toolbar.setNavigationIcon(R.drawable.ic_red_close)
        // A null name becomes an empty title.
        toolbar.title = name ?: ""
        toolbar.setNavigationOnClickListener { finish() }
        val messageOptions = toolbar.menu?.add(Translation.accessibility.messageActionsButton)

        messageOptions?.setIcon(R.drawable.icon_48_option_red_navigationbar)
        messageOptions?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Opens the overlay menu; the chosen action comes back in onActivityResult
        messageOptions?.setOnMenuItemClickListener {

            // 1454 must match the request code checked in onActivityResult, or the chosen action
            // is ignored.
            this.startActivityForResult(OverlayActivity.createIntent(this, options), 1454)
            true
        }
    }

    override fun hideProgress()
    {
        // Despite its name, this sets up a print-only toolbar and shows an error dialog.
        setupToolbar("", printOptions)
        val b = androidx.appcompat.app.AlertDialog.Builder(this)
        b.setTitle(Translation.error.errorTitle)
        b.setMessage(Translation.error.unknownError)
        b.setPositiveButton(Translation.defaultSection.ok, { _, _ ->
            finish()
        })
        // Because the dialog is not cancelable, only the OK button dismisses it, and that finishes
        // the activity.
        b.setCancelable(false)
        b.show()
    }

    override fun showMessage(fileName: String)
    {
        // Opens the file with openExternalFile using this activity as context, and adds no
        // fragment.
        openExternalFile(this, fileName)
    }

    override fun openAttachment(attachment: Content, filename: String)
    {
        // Shows the attachment in the HTML viewer with print-only options.
        setupToolbar(attachment.title, printOptions)
        val fragment = HtmlViewerFragment()
        addFilenameArgument(fragment, filename)
        // The transaction uses add, not replace, so a second callback stacks another fragment in
        // containerFl, and currentFragment points to the newest one.
        supportFragmentManager.beginTransaction()
                .add(R.id.containerFl, fragment, HtmlViewerFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun saveAttachment(attachment: Content, filename: String)
    {
        // Shows the PDF viewer, the only path that offers sharing.
        setupToolbar(attachment.title, printAndShareOptions)

        val fragment = PdfViewComponentFragment()
        addFilenameArgument(fragment, filename)
        supportFragmentManager.beginTransaction()
                .add(R.id.containerFl, fragment, PdfViewComponentFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun shareAttachment(attachment: Content, filename: String)
    {
        setupToolbar(attachment.title, printOptions)

        // Shows the attachment in the image viewer.
        val fragment = ImageViewerFragment()
        addFilenameArgument(fragment, filename)
        supportFragmentManager.beginTransaction()
                .add(R.id.containerFl, fragment, ImageViewerFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun printAttachment(attachment: Content, filename: String)
    {
        setupToolbar(attachment.title, printOptions)
        // Shows the attachment in the text viewer.
        val fragment = TextViewerFragment()
        addFilenameArgument(fragment, filename)
        supportFragmentManager.beginTransaction()
                .add(R.id.containerFl, fragment, TextViewerFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1454)
        {
            // Reads the overlay's choice from the "res" extra. Null data or a value of another
            // type gives null, and then neither branch runs.
            val result: OverlayActionType? = data?.getSerializableExtra("res") as? OverlayActionType
            if (result == OverlayActionType.PRINT)
            {
                (currentFragment as? ViewerFragment)?.onPrint()
            }
            else if (result == OverlayActionType.SHARE_SHEET)
            {
                // Sharing is left to the presenter instead of the current fragment.
                presenter.close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachemnt_viewer)
        // Injection must run before attachView, because the lateinit presenter would otherwise
        // throw UninitializedPropertyAccessException.
        component.inject(this)
        presenter.attachView(this)

        // Any of the three extras can be null, and they are passed to openFile unchanged.
        val content: Content? = intent.extras?.get("content") as? Content
        val filename: String? = intent.extras?.getString("filename")
        val mimeType: String? = intent.extras?.getString("mimetype")

        presenter.openFile(content, filename, mimeType)
    }
}
