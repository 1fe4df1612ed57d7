/*
 * RecyclerView adapter that binds each Message to a row inflated from one layout and reports user
 * actions to a single listener as a message plus an event. Replacing the list or switching compact
 * mode redraws every row. Each bind looks up the row's views by id and skips any that are missing,
 * resets the logo through Glide so a recycled row keeps no earlier image, and installs fresh
 * handlers tied to that message. The long-press menu flips the read flag on the message itself
 * before telling the listener, so the listener sees the new state.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.util.imageUrl
import no.torberel.activities.R

/**
 * Rows of a mail list: sender, subject and date, bold while unread. A tap opens the message; a long
 * press offers mark read/unread, move and delete. Compact mode leaves the sender logos out.
 */
class MailListAdapter(private val formatter: TorberelFormatter, private val appConfig: AppConfig) :
    RecyclerView.Adapter<MailListAdapter.MailViewHolder>() {

    enum class MailMessageEvent { OPEN, READ, MOVE, DELETE }

    /**
     * Setting the list redraws every row; changes to items inside the same list are not noticed
     * unless the list is set again or a row is notified.
     */
    var messages: List<Message> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var compactMode = false
    /**
     * Only one listener is kept; until one is set, taps and menu choices do nothing.
     */
    private var onAction: ((Message, MailMessageEvent) -> Unit)? = null

    fun setCompactMode(compact: Boolean) {
        compactMode = compact
        notifyDataSetChanged()
    }

    fun setOnActionListener(listener: (Message, MailMessageEvent) -> Unit) {
        onAction = listener
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_home_message, parent, false))

    override fun onBindViewHolder(holder: MailViewHolder, position: Int) = holder.bind(messages[position])

    inner class MailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: Message) {
            // Sender name and date follow the read state; the subject keeps the style its layout
            // gives it.
            val style = if (message.unread) Typeface.BOLD else Typeface.NORMAL
            itemView.findViewById<TextView>(ViewIds.senderName)?.apply {
                text = message.sender?.name ?: ""
                setTypeface(null, style)
            }
            itemView.findViewById<TextView>(ViewIds.messageSubject)?.text = message.subject
            itemView.findViewById<TextView>(ViewIds.messageDate)?.apply {
                text = message.received?.let { formatter.formatDate(it) } ?: ""
                setTypeface(null, style)
            }
            itemView.findViewById<TextView>(ViewIds.messageStatus)?.apply {
                text = message.status?.title ?: ""
                // The status label is hidden when the message has no status or its status has no
                // title.
                isVisible = message.status?.title != null
            }
            itemView.findViewById<ImageView>(ViewIds.senderLogo)?.let { logo ->
                logo.isVisible = !compactMode
                logo.isSelected = message.unread
                val image = message.sender?.logo
                // Recycled rows may hold another message's image or a pending load, so when
                // nothing is to be loaded the logo is cleared and set back to the placeholder.
                if (!compactMode && image != null) {
                    Glide.with(logo.context)
                        .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_sender_placeholder))
                        .load(imageUrl(image)).into(logo)
                } else {
                    Glide.with(logo.context).clear(logo)
                    logo.setImageResource(R.drawable.ic_sender_placeholder)
                }
            }
            // Handlers are set on every bind so a recycled row acts on the message it now shows.
            itemView.setOnClickListener { onAction?.invoke(message, MailMessageEvent.OPEN) }
            itemView.setOnLongClickListener {
                showActions(it, message)
                true
            }
        }

        private fun showActions(anchor: View, message: Message) {
            PopupMenu(anchor.context, anchor).apply {
                // The click handler compares the returned menu items by identity, so the titles
                // only change what the user sees; the label offered is the opposite of the current
                // read state.
                val read = menu.add(if (message.unread) Translation.overlaymenu.markAsRead else Translation.overlaymenu.markAsUnread)
                val move = menu.add(Translation.overlaymenu.move)
                menu.add(Translation.overlaymenu.delete)
                setOnMenuItemClickListener { item ->
                    when (item) {
                        read -> {
                            // The message carries its new state; the listener sends it on.
                            message.unread = !message.unread
                            // The row is redrawn with its new weight before the listener acts on
                            // the already flipped flag.
                            notifyItemChanged(bindingAdapterPosition)
                            onAction?.invoke(message, MailMessageEvent.READ)
                        }
                        // Every item other than the read and move entries is the delete entry.
                        move -> onAction?.invoke(message, MailMessageEvent.MOVE)
                        else -> onAction?.invoke(message, MailMessageEvent.DELETE)
                    }
                    true
                }
            }.show()
        }
    }
}
