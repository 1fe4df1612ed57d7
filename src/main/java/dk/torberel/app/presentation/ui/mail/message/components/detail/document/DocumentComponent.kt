/*
 * A fragment showing the open message's document as one tappable row. After injection and
 * attaching to the presenter, it hands the message from its arguments to loadMessage. showMessage
 * stores the message's content and shows or hides the row to match. A tap passes the stored
 * content to openDocument, and showDocument opens the result in
 * AttachmentFullScreenViewerActivity.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The document of an open message: a row with its name that opens it full screen.
 */
class DocumentComponent : BaseFragment(), DocumentView
{
    @Inject
    lateinit var presenter: DocumentPresenter

    @Inject
    lateinit var formatter: TorberelFormatter

    @Inject
    lateinit var appService: AppService

    // Set by showMessage. It is null before that or when the message has no content, and taps do
    // nothing while it is null.
    private var content: Content? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_document_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
        // The listener reads content when tapped, so it works even though content is only filled
        // later by showMessage.
        view.findViewById<View>(R.id.documentRow).setOnClickListener { content?.let { presenter.openDocument(it) } }
        // The message comes in the arguments under its class's simple name.
        (arguments?.get(Message::class.java.simpleName) as? Message)?.let { presenter.loadMessage(it) }
    }

    override fun showMessage(messageJson: Message)
    {
        content = messageJson.content
        val row = view?.findViewById<View>(R.id.documentRow) ?: return
        // Hidden when the message has no content, so a row with nothing to open cannot be tapped.
        row.visibility = if (content == null) View.GONE else View.VISIBLE
        content?.let { row.findViewById<TextView>(R.id.documentTv).text = formatter.formatContent(it) }
    }

    // The downloaded document opens in the full-screen viewer.
    override fun showDocument(description: String, fileUrl: String)
    {
        // When no content is stored, falls back to a Content with only the description as its
        // title; the mimetype extra is then taken from that fallback.
        val shown = content ?: Content(title = description)
        startActivity(Intent(requireContext(), AttachmentFullScreenViewerActivity::class.java)
            .putExtra("content", shown)
            .putExtra("filename", fileUrl)
            .putExtra("mimetype", shown.mimeType))
    }
}
