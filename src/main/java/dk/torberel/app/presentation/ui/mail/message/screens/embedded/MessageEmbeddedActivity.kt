/*
 * Screen for one opened message, driven by its presenter through the MessageEmbeddedView calls.
 * onCreate sets the layout, injects, builds the toolbar and wires the retry button, then attaches
 * the presenter and asks it to fill the screen. Each part of the message is a fragment replaced
 * into its own container, and show makes that container visible first. Menu actions go out to an
 * overlay screen and come back as results, and most of them become a patch passed to the
 * presenter. Retry reaches both the presenter and every attached fragment that implements
 * EmbeddedScreen.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseViewController
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActionType
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayMenuItem
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * An opened message with all it carries: header and folder, document and attachments, the
 * user's note, and the link, payment, signing and reply buttons where the message has them.
 */
class MessageEmbeddedActivity : BaseActivity(), MessageEmbeddedView
{
    // Set by injection in onCreate; reading it before then throws.
    @Inject
    lateinit var presenter: MessageEmbeddedPresenterContract

    @Inject
    lateinit var dataProvider: TorberelFormatter

    @Inject
    lateinit var displayHost: BaseViewController

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_embedded)
        // Injection comes before attachView, because the presenter is a lateinit field.
        getAppComponent().inject(this)
        setupToolbar()
        findViewById<Button>(R.id.retryBtn).text = Translation.defaultSection.retry
        // Retry first hides the error panel, then reruns the presenter's resume step, then lets
        // each embedded fragment retry its own part.
        findViewById<Button>(R.id.retryBtn).setOnClickListener {
            hideError()
            presenter.onResume()
            embeddedScreens().forEach { it.onRetry() }
        }
        // Attached after the toolbar and retry button exist, so the presenter's first calls meet a
        // complete screen.
        presenter.attachView(this)
        presenter.onViewCreated()
    }

    override fun onResume()
    {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy()
    {
        // The presenter is told before the activity itself is torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupToolbar()
    {
        val toolbar = findViewById<AppToolbar>(R.id.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        toolbar.setNavigationOnClickListener { finish() }
        val options = toolbar.menu.add(Translation.accessibility.messageActionsButton)
        options.setIcon(R.drawable.icon_48_option_red_navigationbar)
        options.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        options.setOnMenuItemClickListener {
            // Five actions are offered in this order, and the overlay returns the chosen one in
            // the "res" extra.
            val actions = listOf(OverlayActionType.MOVE, OverlayActionType.ARCHIVE, OverlayActionType.MARK_AS_UNREAD,
                OverlayActionType.SHARE_SHEET, OverlayActionType.DELETE)
            startActivityForResult(OverlayActivity.createIntent(this, actions.mapTo(ArrayList()) { OverlayMenuItem(it) }), REQUEST_OVERLAY)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from either screen are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode)
        {
            // A missing extra, or a value that is not an OverlayActionType, becomes null and does
            // nothing.
            REQUEST_OVERLAY -> when (data?.getSerializableExtra("res") as? OverlayActionType)
            {
                OverlayActionType.MOVE -> startActivityForResult(NewFolderActivity.createSelectOnlyIntent(this), REQUEST_FOLDER)
                // Archiving, marking unread and moving each go to the presenter as a single-field
                // patch.
                OverlayActionType.ARCHIVE -> presenter.updateMessage(MessagePatch(archive = true))
                OverlayActionType.MARK_AS_UNREAD -> presenter.updateMessage(MessagePatch(unread = true))
                // The share fragment is added over the whole content area rather than replaced
                // into a container, so it sits above the screen.
                OverlayActionType.SHARE_SHEET ->
                    supportFragmentManager.beginTransaction().add(android.R.id.content, ShareComponentFragment()).commitAllowingStateLoss()
                OverlayActionType.DELETE -> presenter.onDeleteClicked()
                else -> Unit
            }
            // Only the first selected folder is used, and its id becomes the patch; an empty
            // selection does nothing.
            REQUEST_FOLDER -> NewFolderActivity.getSelectedFolders(data).firstOrNull()?.let { presenter.updateMessage(MessagePatch(folderId = it.id)) }
        }
    }

    /**
     * Called by a component before it leaves for another screen: the keyboard closes and the
     * focused field is left, so a note being written is saved.
     */
    fun prepareForNavigation()
    {
        // With no focused view there is nothing to close or leave.
        currentFocus?.let { focused ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
            // Focus is cleared only after the keyboard is hidden, because hiding needs the window
            // token of the focused view.
            focused.clearFocus()
        }
    }

    // Takes the fragments this activity's manager holds and keeps only those implementing
    // EmbeddedScreen; all the others are skipped.
    private fun embeddedScreens(): List<EmbeddedScreen> = supportFragmentManager.fragments.filterIsInstance<EmbeddedScreen>()

    private fun show(containerId: Int, fragment: Fragment)
    {
        // The container is made visible before the replace, since showNoPayment hides the payment
        // container and a later showPayment must bring it back.
        findViewById<View>(containerId).visibility = View.VISIBLE
        // replace swaps out what the container held, and commitAllowingStateLoss lets a late
        // presenter callback commit without throwing.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    private fun withMessage(fragment: Fragment, message: Message): Fragment
    {
        // The key is the class's simple name, so the receiving fragment must read the message
        // under that same key.
        fragment.arguments = bundleOf(Message::class.java.simpleName to message)
        return fragment
    }

    private fun setVisible(id: Int, visible: Boolean)
    {
        // GONE rather than INVISIBLE, so a hidden part takes up no space.
        findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading()
    {
        setVisible(R.id.progressBar, true)
        setVisible(R.id.contentSv, false)
        // The error panel is not touched by loading.
        setVisible(R.id.emptyTv, false)
    }

    override fun hideLoading()
    {
        setVisible(R.id.progressBar, false)
        // The empty text is left as it is.
        setVisible(R.id.contentSv, true)
    }

    override fun showAttachmentsLoading()
    {
        // The attachment spinner stays up until showMessage or showOpenDialog hides it.
        setVisible(R.id.attachmentsProgress, true)
    }

    // A file of the message is being downloaded.
    override fun showDownloadState()
    {
        // Uses the same spinner as the attachment loading above.
        setVisible(R.id.attachmentsProgress, true)
    }

    override fun showEmptyState()
    {
        setVisible(R.id.progressBar, false)
        setVisible(R.id.contentSv, false)
        // The empty state shows a generic error text.
        findViewById<TextView>(R.id.emptyTv).text = Translation.error.genericMessage
        setVisible(R.id.emptyTv, true)
    }

    override fun showError()
    {
        setVisible(R.id.progressBar, false)
        findViewById<TextView>(R.id.errorTv).text = Translation.error.genericMessage
        // Only the progress bar is hidden here, so the content keeps its visibility under the
        // error panel and its retry button.
        setVisible(R.id.errorLl, true)
    }

    override fun hideError()
    {
        // Hides the panel only, and leaves the content's visibility unchanged.
        setVisible(R.id.errorLl, false)
    }

    // The message is gone: the screen closes once the user has seen it.
    override fun showDeleteDialog()
    {
        AlertDialog.Builder(this)
            .setMessage(Translation.overlaymenu.delete)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    // A file of the message could not be opened on this device.
    override fun showOpenDialog()
    {
        // The spinner stops because the download has ended.
        setVisible(R.id.attachmentsProgress, false)
        AlertDialog.Builder(this)
            .setTitle(Translation.error.errorTitle)
            .setMessage(Translation.error.attachmentOpenErrorText)
            .setPositiveButton(Translation.defaultSection.ok, null)
            .show()
    }

    override fun showMarkedAsRead()
    {
        showToast(Translation.overlaymenu.markAsRead, false)
    }

    override fun showTitle(paramString: String)
    {
        // The title line of the toolbar, while showSubject below fills the subtitle.
        findViewById<AppToolbar>(R.id.mainTb).title = paramString
    }

    override fun showSubject(paramString: String)
    {
        findViewById<AppToolbar>(R.id.mainTb).subtitle = paramString
    }

    override fun showMessageInfo(paramMessage: Message)
    {
        // Both fragments are created anew without arguments on every call.
        show(R.id.headerFl, HeaderComponent())
        show(R.id.folderInfoFl, FolderInfoComponentView())
    }

    override fun showMessage(paramMessage: Message)
    {
        // When the document arrives, the attachment spinner ends.
        setVisible(R.id.attachmentsProgress, false)
        show(R.id.documentFl, withMessage(DocumentComponent(), paramMessage))
        show(R.id.attachmentsFl, AttachmentsComponent())
    }

    override fun showMessageDetails(paramMessage: Message)
    {
        show(R.id.notesFl, NotesComponent())
        // The sign button is placed only when the message carries sign data; otherwise its
        // container is left as it is.
        if (paramMessage.sign != null) show(R.id.signFl, withMessage(SignButtonComponent(), paramMessage))
    }

    override fun showLink(paramLink: Link)
    {
        val fragment = LinkButtonComponentFragment()
        // The link goes in under "LINK_DATA", and the fragment must read it under that same key.
        fragment.arguments = bundleOf("LINK_DATA" to paramLink)
        show(R.id.linkFl, fragment)
    }

    override fun showPayment(paramPayment: Payment)
    {
        show(R.id.paymentFl, PaymentButtonComponentFragment.newInstance(paramPayment))
    }

    override fun showNoPayment()
    {
        // Any payment fragment is removed and its container hidden, so a message that has no
        // payment shows no leftover button; if the container is empty, it is only hidden.
        supportFragmentManager.findFragmentById(R.id.paymentFl)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        setVisible(R.id.paymentFl, false)
    }

    override fun showReplyOptions(paramMessage: Message)
    {
        // The reply fragment gets the message in its arguments, under the same key that
        // withMessage uses.
        show(R.id.replyFl, withMessage(ReplyButtonComponentFragment(), paramMessage))
    }

    companion object
    {
        // Request codes that tell the two returning screens apart; they only need to differ from
        // each other.
        private const val REQUEST_OVERLAY = 1454
        private const val REQUEST_FOLDER = 1455
    }
}
