package dk.torberel.app.domain.models.folder

enum class FolderType {
    INBOX,
    DRAFTS,
    ARCHIVE,
    SENT,
    DELETED,
    HIGHLIGHTS,
    LATEST,
    UNREAD,
    UPLOADS,
    FOLDER
}

/**
 * The folders the server keeps for every user. LATEST, UNREAD and UPLOADS are views over messages,
 * not stored folders.
 */
fun FolderType.isSystemFolder(): Boolean = when (this) {
    FolderType.INBOX, FolderType.DRAFTS, FolderType.ARCHIVE, FolderType.SENT, FolderType.DELETED, FolderType.HIGHLIGHTS -> true
    else -> false
}
