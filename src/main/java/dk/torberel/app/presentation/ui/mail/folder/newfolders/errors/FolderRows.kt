package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors

import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.login.User

/** Adds a row for each folder and, depth first, for its subfolders (FolderRenderKt.drawFoldersRecursive). */
fun addModel(
    controller: EpoxyController,
    folders: List<Folder>,
    user: User? = null,
    level: Int,
    parent: Folder? = null,
    searchQuery: String? = null,
    onClick: (Folder) -> Unit,
    folderMode: FolderMode,
    selectedFolders: List<Int> = emptyList()
) = FolderRenderKt.drawFoldersRecursive(controller, folders, user, level, parent, searchQuery, onClick, folderMode, selectedFolders)

/** Marks the first match of the query in the text (FolderRenderKt.highlightText). */
fun TextView.highlightText(query: String?, color: Int? = null) = FolderRenderKt.highlightText(this, query, color)
