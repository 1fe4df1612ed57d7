/*
 * Writes a message's sender name, subject and received date into the header layout. After
 * inflation, onViewCreated injects the presenter and hands this fragment to it. showMessage then
 * fills the three text views, and does nothing once the fragment has no view.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The head of an open message: its sender, subject and the date it came.
 */
class HeaderComponent : BaseFragment(), HeaderView
{
    @Inject
    lateinit var presenter: HeaderPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_header_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first, because reading the lateinit presenter on the next line
        // before it is set would throw.
        appComponent.inject(this)
        presenter.onViewCreated(this)
    }

    override fun showMessage(messageJson: Message)
    {
        val root = view ?: return
        root.findViewById<TextView>(R.id.senderTv).text = messageJson.sender?.name ?: ""
        root.findViewById<TextView>(R.id.subjectTv).text = messageJson.subject
        // A missing sender or date shows as empty text, and the date uses the device's long date
        // format.
        root.findViewById<TextView>(R.id.dateTv).text =
            messageJson.received?.let { DateFormat.getLongDateFormat(requireContext()).format(it) } ?: ""
    }
}
