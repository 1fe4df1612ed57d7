package dk.torberel.app.domain.models.folder

/**
 * Body of the folder create and update calls.
 */
data class FolderRequest(
    val id: Int? = null,
    val parentId: Int? = null,
    val name: String? = null
)
