package dk.torberel.app.domain.models.folder

import java.io.Serializable

/**
 * A mail folder with its subfolders.
 */
data class Folder(
    var id: Int = 0,
    var name: String = "",
    val type: FolderType? = null,
    val unreadCount: Int = 0,
    val folders: List<Folder> = emptyList()
) : Serializable {
    /**
     * Set by the screens while they walk the tree. Outside equals and hashCode, and transient, so
     * that neither those nor Gson follow the cycle back to the parent's own folders list.
     */
    @Transient
    var parentFolder: Folder? = null
}
