package dk.torberel.app.presentation.ui.mail.message.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActionType
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayMenuItem
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The message the app state holds, with its header, folder, document, attachments and note, and
 * its payment and reply buttons where it has them. The menu moves it or marks it unread.
 */
class MessageActivity : BaseActivity(), MessageView
{
    @Inject
    lateinit var presenter: MessagePresenterContract

    @Inject
    lateinit var dataProvider: TorberelFormatter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        getComponent().inject(this)
        setupToolbar()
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
            val items = arrayListOf(OverlayMenuItem(OverlayActionType.MOVE), OverlayMenuItem(OverlayActionType.MARK_AS_UNREAD))
            startActivityForResult(OverlayActivity.createIntent(this, items), REQUEST_OVERLAY)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode)
        {
            REQUEST_OVERLAY -> when (data?.getSerializableExtra("res") as? OverlayActionType)
            {
                OverlayActionType.MOVE -> startActivityForResult(NewFolderActivity.createSelectOnlyIntent(this), REQUEST_FOLDER)
                OverlayActionType.MARK_AS_UNREAD -> presenter.setReadState(false)
                else -> Unit
            }
            REQUEST_FOLDER -> NewFolderActivity.getSelectedFolders(data).firstOrNull()?.let { presenter.onFolderSelected(it) }
        }
    }

    private fun show(containerId: Int, fragment: Fragment)
    {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    private fun withMessage(fragment: Fragment, message: Message): Fragment
    {
        fragment.arguments = bundleOf(Message::class.java.simpleName to message)
        return fragment
    }

    override fun showLoading()
    {
        findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<View>(R.id.contentSv).visibility = View.GONE
        findViewById<View>(R.id.emptyTv).visibility = View.GONE
    }

    override fun hideLoading()
    {
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        findViewById<View>(R.id.contentSv).visibility = View.VISIBLE
    }

    // While the message is sent, the screen shows progress over what it already holds.
    override fun showSendingState()
    {
        findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun showEmptyState()
    {
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        findViewById<View>(R.id.contentSv).visibility = View.GONE
        findViewById<TextView>(R.id.emptyTv).text = Translation.error.genericMessage
        findViewById<View>(R.id.emptyTv).visibility = View.VISIBLE
    }

    override fun showError()
    {
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        AlertDialog.Builder(this)
            .setTitle(Translation.error.errorTitle)
            .setMessage(Translation.error.unknownError)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    // The message is gone from the folder: the screen closes once the user has seen it.
    override fun showDeleteDialog()
    {
        AlertDialog.Builder(this)
            .setMessage(Translation.overlaymenu.delete)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    override fun showMarkedAsRead()
    {
        showToast(Translation.overlaymenu.markAsRead, false)
    }

    override fun showSubject(paramString: String)
    {
        findViewById<AppToolbar>(R.id.mainTb).title = paramString
    }

    override fun showMessageHeader(paramMessage: Message)
    {
        findViewById<AppToolbar>(R.id.mainTb).subtitle = paramMessage.received?.let { dataProvider.formatShortDate(it) }
        show(R.id.headerFl, HeaderComponent())
        show(R.id.folderInfoFl, FolderInfoComponentView())
    }

    override fun showMessage(paramMessage: Message)
    {
        findViewById<TextView>(R.id.emptyTv).visibility = View.GONE
        show(R.id.documentFl, withMessage(DocumentComponent(), paramMessage))
        show(R.id.attachmentsFl, AttachmentsComponent())
        show(R.id.notesFl, NotesComponent())
    }

    override fun showPayment(paramPayment: Payment)
    {
        show(R.id.paymentFl, PaymentButtonComponentFragment.newInstance(paramPayment))
    }

    override fun showReplyOptions(paramMessage: Message)
    {
        show(R.id.replyFl, withMessage(ReplyButtonComponentFragment(), paramMessage))
    }

    companion object
    {
        private const val REQUEST_OVERLAY = 1454
        private const val REQUEST_FOLDER = 1455
    }
}
