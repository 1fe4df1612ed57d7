/*
 * Binds one folder row in a list, setting its indentation from the nesting level, its name with
 * highlighted search text, an unread badge or a chevron, and a tinted type icon. bind() then hands
 * off to bindNormal, bindSelect or bindEdit according to folderMode, and finally sets the divider
 * lines. Row clicks pass the folder to the matching callback. All folder-specific setup sits
 * inside folder?.let, so a null folder leaves the row with only its padding and white background.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.torberel.app.binding.FolderItemBinding
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
import dk.torberel.app.util.FolderIconsKt.getIconResId
import no.torberel.activities.R

data class FolderRowModel(
    val folder: Folder? = null,
    val folderMode: FolderMode = FolderMode.NORMAL,
    val selectFolder: Boolean = false,
    val isSelected: Boolean = false,
    val onOpenFolder: ((folder: Folder) -> Unit) = {},
    val onEditFolder: ((folder: Folder) -> Unit) = {},
    val onSelectFolder: ((folder: Folder) -> Unit) = {},
    val currentUser: User? = null,
    val level: Int = 0,
    val highlight: String? = null,
    val fullLengthBottomDivider: Boolean = false,
    val fullLengthTopDivider: Boolean = false
) : BindingModel<FolderItemBinding>(R.layout.viewholder_folder) {

    override fun FolderItemBinding.bind() {

        // The indent is 40dp per level, converted to pixels; for example level 2 at density 2
        // gives 40*2*2 = 160px. Level 0 gives 0, so it falls back to a 16dp start padding (32px at
        // density 2).
        var startMargin = 40f * root.context.resources.displayMetrics.density * level
        if (startMargin == 0f)
            startMargin = 16f * root.context.resources.displayMetrics.density

        folderLl.setPadding(startMargin.toInt(),
                folderLl.paddingTop,
                folderLl.paddingRight ,
                folderLl.paddingBottom)

        root.setBackgroundColor(ContextCompat.getColor(root.context, dk.taltaren.nstack.R.color.white))
        folder?.let {
            nameTv.text = it.name
            nameTv.highlightText(highlight)
            // The badge and the chevron are mutually exclusive, so a row with unread mail shows
            // the count instead of the chevron.
            badgeCountTv.visibility = if(it.unreadCount != 0) View.VISIBLE else View.GONE
            chevronRightIv.visibility = if(it.unreadCount == 0) View.VISIBLE else View.GONE

            if (it.unreadCount != 0)
                badgeCountTv.text = it.unreadCount.toString()
            // The icon and its tint are set only when the folder has a type.
            it.type?.let { type ->
                icon.setImageResource(getIconResId(type))
                icon.setColorFilter(
                    ContextCompat.getColor(
                        root.context,
                        R.color.rougeTwo
                    ), PorterDuff.Mode.MULTIPLY
                )
            }

            when (folderMode) {
                FolderMode.NORMAL -> bindNormal(this, it)
                FolderMode.SELECT -> bindSelect(this, it)
                // EDIT and MULTI share the same binding.
                FolderMode.EDIT, FolderMode.MULTI-> bindEdit(this, it)
            }


            topFullLineV.visibility = if (fullLengthTopDivider) View.VISIBLE else View.GONE

            underFullLineV.visibility = if (fullLengthBottomDivider) View.VISIBLE else View.GONE
            // The short underline and the full-length bottom line are mutually exclusive.
            underLineV.visibility = if (fullLengthBottomDivider) View.GONE else View.VISIBLE
        }
    }

    private fun bindNormal(binding: FolderItemBinding, folder: Folder) {
        binding.arrowFl.visibility = View.VISIBLE
        binding.checkboxIb.visibility = View.GONE
        binding.editIv.visibility = View.GONE
        binding.root.setOnClickListener {
            this.onOpenFolder(folder)
        }
    }

    private fun bindSelect(binding: FolderItemBinding, folder: Folder) {
        binding.arrowFl.visibility = View.GONE
        binding.editIv.visibility = View.GONE
        binding.checkboxIb.visibility = View.VISIBLE
        // The checkbox's selected state mirrors isSelected. Both the checkbox and the whole row
        // report the folder through onSelectFolder.
        binding.checkboxIb.isSelected = isSelected
        binding.checkboxIb.setOnClickListener {
            this.onSelectFolder(folder)
        }
        binding.root.setOnClickListener {
            this.onSelectFolder(folder)
        }
        // When picking a folder, the inbox is presented as the current user's own mailbox
        if(selectFolder && folder.type == FolderType.INBOX){
            currentUser?.let { user ->
                folder.id = 0
                folder.name = user.name
                binding.nameTv.text = folder.name
                with(binding.icon){
                    if (context != null) {
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_48_profile_grey))
                            .load(user.avatarUri)
                            .into(this)
                    }
                }
            }
        }
    }

    private fun bindEdit(binding: FolderItemBinding, folder: Folder) {
        binding.arrowFl.visibility = View.GONE
        binding.checkboxIb.visibility = View.GONE
        // Only folders with a non-system type are clickable, and a folder with no type is not
        // clickable. The edit icon and the open listener follow that same flag.
        binding.root.isClickable = folder.type?.let { !it.isSystemFolder() } ?: false
        binding.editIv.visibility = if(binding.root.isClickable) View.VISIBLE else View.GONE
        if (binding.root.isClickable)
            binding.root.setOnClickListener {
                this.onOpenFolder(folder)
            }
    }
}
