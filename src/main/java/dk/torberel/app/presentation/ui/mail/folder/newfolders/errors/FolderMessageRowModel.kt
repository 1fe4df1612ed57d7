/*
 * Binds one message row of a folder list to a swipeable view and turns taps into callbacks. bind
 * runs its steps in order: swipe setup, sender and logo, titles and date, status label, unread
 * styling, and listeners last. folderMode drives behaviour: swiping is on only in NORMAL, while
 * SELECT shows the checkbox in place of the date and lets a row tap toggle it. Listeners change
 * message.unread on the shared Message object and call bindUnreadState again, so the row restyles
 * without a full rebind before onClick or onActionEvent is invoked.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import dk.torberel.app.binding.SwipeMailItemBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
import dk.torberel.app.util.imageUrl
import dk.taltaren.nstack.kotlin.util.extensions.getDp
import no.torberel.activities.R

data class FolderMessageRowModel(
    val message: Message,
    val folderMode: FolderMode,
    val isSelected: Boolean,
    val isLast: Boolean,
    val torberelFormatter: TorberelFormatter,
    val highlight: String? = null,
    val onClick: (Message) -> Unit,
    val onActionEvent: ((Message, MessageAction) -> Unit)? = null
) : BindingModel<SwipeMailItemBinding>(R.layout.view_holder_folder_message)
{
    override fun SwipeMailItemBinding.bind() {
        bindSwipe(this)
        bindSender(this, message, isLast)
        bindTitles(this, message)
        bindStatus(this, message)
        bindUnreadState(this, message)

        bindListeners(this, message)
    }


    private fun bindSwipe(binding: SwipeMailItemBinding) {
        // Both drag edges are still registered when swiping is off, so the left and right
        // containers pull out as soon as NORMAL mode enables swiping.
        binding.mainSwipeLayout.isSwipeEnabled = folderMode == FolderMode.NORMAL
        binding.mainSwipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        binding.mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.leftContainer)
        binding.mainSwipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.rightContainer)
    }

    private fun bindUnreadState(binding: SwipeMailItemBinding, message: Message)
    {
        // UPLOAD messages are always styled as read, but the left action label still follows
        // message.unread; for example, an unread UPLOAD gets a normal font and a blueGrey date yet
        // offers mark as read.
        val unread = if (message.type == MessageType.UPLOAD) false else message.unread
        val fontstyle = if (unread) Typeface.BOLD else Typeface.NORMAL
        binding.leftActionTv.text = if(!message.unread) Translation.inbox.actionMarkAsUnread else Translation.inbox.actionMarkAsRead
        binding.circleIv.isSelected = unread
        binding.dateTv.setTypeface(null, fontstyle)
        binding.titleTv.setTypeface(null, fontstyle)
        binding.dateTv.setTextColor(ContextCompat.getColor(
            binding.root.context,
            if (unread) R.color.darkGreyBlue
            else R.color.blueGrey
        ))
    }

    private fun bindStatus(binding: SwipeMailItemBinding, message: Message) {
        // The label shows only when the status has a title; important statuses are coloured
        // rougeTwo and all others blueGrey.
        binding.urgentTv.isVisible = message.status?.title != null
        binding.urgentTv.text = message.status?.title

        binding.urgentTv.setTextColor(ContextCompat.getColor(
            binding.urgentTv.context,
            if (message.status?.important == true) R.color.rougeTwo
            else R.color.blueGrey
        ))
    }

    private fun bindSender(binding: SwipeMailItemBinding, message: Message, isLast: Boolean)
    {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(binding.root.context, dk.taltaren.nstack.R.color.white))
        // When the sender has a logo, the later Glide request into the same circleIv uses imageUrl
        // with a circle crop and placeholder, and it replaces this plain load.
        Glide.with(binding.root.context).load(message.sender?.logo?.url)
            .into(binding.circleIv)

        // This sets only the title colour; the bold or normal typeface comes later from
        // bindUnreadState.
        binding.titleTv.setTextColor(ContextCompat.getColor(binding.titleTv.context,
            if(message.unread) R.color.darkGreyBlue else R.color.textColorPrimary))

        message.sender?.logo?.let { logo ->
            Glide.with(binding.circleIv)
                .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_sender_placeholder))
                .load(imageUrl(logo))
                .into(binding.circleIv)
        }

        val layoutParams = binding.dividerV.layoutParams as ViewGroup.MarginLayoutParams
        // The last row's divider runs full width, and every other row is inset by 72.getDp().
        layoutParams.updateMarginsRelative(start = if (isLast) 0 else 72.getDp())

        // Assigning the params back makes the view apply the changed margin.
        binding.dividerV.layoutParams = layoutParams
        binding.leftActionIcon.setImageResource(R.drawable.ic_menu_mail)
    }

    private fun bindTitles(binding: SwipeMailItemBinding, message: Message)
    {
        binding.titleTv.text = message.sender?.name?:""
        binding.subTitleTv.text = message.subject

        val selectMode = folderMode == FolderMode.SELECT
        binding.checkboxIb.setVisibility(if (selectMode) View.VISIBLE else View.GONE)
        binding.checkboxIb.setSelected(isSelected)
        binding.dateTv.setVisibility(if (selectMode) View.GONE else View.VISIBLE)
        binding.dateTv.text = torberelFormatter.formatDate(message.received)
    }

    private fun bindListeners(binding: SwipeMailItemBinding, message: Message)
    {
        // In SELECT mode the checkbox flips locally before onClick; every tap also marks the
        // message read and restyles the row.
        binding.rootLayout.setOnClickListener {
            if(folderMode == FolderMode.SELECT)
                binding.checkboxIb.isSelected = !binding.checkboxIb.isSelected
            message.unread = false
            bindUnreadState(binding, message)
            onClick(message)
        }

        binding.leftContainer.setOnClickListener {
            // The same action both marks read and marks unread by toggling the flag. The swipe
            // closes with animation and the change is reported as READ.
            message.unread = !message.unread
            bindUnreadState(binding, message)
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, MessageAction.READ)
        }

        binding.moveAction.setOnClickListener{
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, MessageAction.MOVE)
        }
        binding.deleteAction.setOnClickListener{
            binding.mainSwipeLayout.close(true)
            onActionEvent?.invoke(message, MessageAction.DELETE)
        }
    }

    /**
     * Every constructor field is compared, including both lambdas, which are equal only as the
     * same instance. A model built with freshly created lambdas therefore differs even when its
     * data matches.
     */
    override fun equals(other: Any?): Boolean
    {
        if(this === other) return true

        if(other is FolderMessageRowModel)
        {
            if(message != other.message) return false
            if(folderMode != other.folderMode) return false
            if(isSelected != other.isSelected) return false
            if(isLast != other.isLast) return false
            if(torberelFormatter != other.torberelFormatter) return false
            if(highlight != other.highlight) return false
            if(onClick != other.onClick) return false
            if(onActionEvent != other.onActionEvent) return false

            return true
        }

        return false
    }

    /**
     * Mixes the same fields in the same order with the multiplier 31, so equal models hash alike;
     * a null highlight or onActionEvent counts as 0, and the booleans count as 1 or 0.
     */
    override fun hashCode(): Int
    {
        var result = message.hashCode()
        result = 31 * result + folderMode.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isLast) 1 else 0)
        result = 31 * result + torberelFormatter.hashCode()
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        result = 31 * result + (onActionEvent?.hashCode() ?: 0)
    return result
    }
}
