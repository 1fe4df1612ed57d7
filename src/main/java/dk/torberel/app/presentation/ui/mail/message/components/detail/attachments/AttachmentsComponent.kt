/*
 * A fragment listing the open message's attachments and opening them. After injection, it attaches
 * to the presenter, which supplies the message through showMessage. Each row shows the formatted
 * content and passes it to onAttachmentClicked. The presenter then calls showPreview, which starts
 * the full-screen viewer with the content, file name and mime type as extras, or showAttachment,
 * which opens the file in another app.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.util.openExternalFile
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The attachments of an open message, one row each; a row opens its file.
 */
class AttachmentsComponent : BaseFragment(), AttachmentItemView
{
    @Inject
    lateinit var presenter: AttachmentItemPresenter

    @Inject
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_attachments_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so the injected fields can be used only
        // from this point; the presenter is attached right after.
        appComponent.inject(this)
        presenter.onViewCreated(this)
    }

    override fun showMessage(messageJson: Message)
    {
        // Does nothing once the fragment's view is gone.
        val list = view?.findViewById<LinearLayout>(R.id.attachmentsLl) ?: return
        list.removeAllViews()
        // A message has a single content value, so the list holds at most one row; a message
        // without content leaves it empty.
        listOfNotNull(messageJson.content).forEach { content ->
            val row = layoutInflater.inflate(R.layout.viewholder_attachment, list, false)
            row.findViewById<TextView>(R.id.attachmentTv).text = formatter.formatContent(content)
            row.setOnClickListener { presenter.onAttachmentClicked(content) }
            list.addView(row)
        }
    }

    // A downloaded file the app can't show itself opens in another app.
    override fun showAttachment(attachment: Content, title: String, fileName: String)
    {
        openExternalFile(requireActivity(), fileName)
    }

    override fun setLoading(loading: Boolean)
    {
        // GONE rather than INVISIBLE, so the hidden bar takes up no space.
        view?.findViewById<View>(R.id.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // A downloaded file the app can show opens in the full-screen viewer: the file name, then its
    // mime type.
    override fun showPreview(content: Content, fileName: String, mimeType: String)
    {
        startActivity(Intent(requireContext(), AttachmentFullScreenViewerActivity::class.java)
            .putExtra("content", content)
            .putExtra("filename", fileName)
            .putExtra("mimetype", mimeType))
    }
}
