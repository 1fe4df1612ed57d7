/*
 * Renders folders as equally weighted squares inside this layout and rebuilds all of them on each
 * setData. A tapped square sends its folder to the listener set with setOnFolderClick. The
 * listener is looked up at tap time, so it can be set before or after the data.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dk.torberel.app.binding.FolderSquareSingleBinding
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.util.FolderIconsKt.getIconResId

/**
 * A row of folder squares (icon, name, unread count), one per folder; a click on a square hands
 * its folder to the listener.
 */
class FolderSquareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Does nothing by default, so a tap before any listener is set is ignored.
     */
    private var onFolderClick: (Folder) -> Unit = {}

    fun setData(folders: List<Folder>) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        folders.forEach { folder ->
            val square = FolderSquareSingleBinding.inflate(inflater, this, false)
            square.folderName.text = folder.name
            // A folder without a type keeps whatever icon the square layout has.
            folder.type?.let { square.folderIcon.setImageResource(getIconResId(it)) }
            square.badgeCount.text = folder.unreadCount.toString()
            // The count is always written but shown only above zero: 3 unread shows "3", while 0
            // hides the badge.
            square.badgeCount.isVisible = folder.unreadCount > 0
            square.root.setOnClickListener { onFolderClick(folder) }
            addView(square.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOnFolderClick(listener: (Folder) -> Unit) {
        onFolderClick = listener
    }
}
