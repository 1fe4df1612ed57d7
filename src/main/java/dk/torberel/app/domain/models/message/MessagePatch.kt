package dk.torberel.app.domain.models.message

/**
 * Body of a message update: only the non-null fields are changed.
 */
data class MessagePatch(
    val unread: Boolean? = null,
    val archive: Boolean? = null,
    val folderId: Int? = null,
    val note: String? = null
) {
    /**
     * Uploaded messages have no read state, so a patch that changes it does not apply to them.
     */
    fun isApplicableForUppload(): Boolean = unread == null
}
